/*
 * On each tap, adds one to the quant11 count shown in the TextView. It then asks setupQuantBag to
 * store that count for the row whose nameProduct equals this bag product's name.
 */
package com.app.freeway_lojista.ui.customViews

import android.view.View
import android.widget.TextView

import com.app.freeway_lojista.database.model.Bag
import com.app.freeway_lojista.ui.bag.CellBagInterface

internal class IncreaseQuant11ClickListener(
    private val txtQuant11: TextView,
    private val bagProduct: Bag,
    private val cellInterface: CellBagInterface
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The shown text must parse as an integer, because toInt is applied to whatever the
        // TextView currently displays.
        txtQuant11.text = (txtQuant11.text.toString().toInt() + 1).toString()
        val setupQuant11BagQuery = "set quant11 = '${txtQuant11.text}' where nameProduct == '${bagProduct.nameProduct?.replace("'", "''")}'"
        cellInterface.setupQuantBag(setupQuant11BagQuery)
    }
}

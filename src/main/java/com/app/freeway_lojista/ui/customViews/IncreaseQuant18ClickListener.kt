/*
 * Per tap, increases the quant18 number shown in the TextView. The result is passed to
 * setupQuantBag as a fragment keyed by the product name.
 */
package com.app.freeway_lojista.ui.customViews

import android.view.View
import android.widget.TextView

import com.app.freeway_lojista.database.model.Bag
import com.app.freeway_lojista.ui.bag.CellBagInterface

internal class IncreaseQuant18ClickListener(
    private val txtQuant18: TextView,
    private val bagProduct: Bag,
    private val cellInterface: CellBagInterface
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The value comes only from the TextView's text, so the displayed count is the source of
        // what gets stored.
        txtQuant18.text = (txtQuant18.text.toString().toInt() + 1).toString()
        val setupQuant18BagQuery = "set quant18 = '${txtQuant18.text}' where nameProduct == '${bagProduct.nameProduct?.replace("'", "''")}'"
        cellInterface.setupQuantBag(setupQuant18BagQuery)
    }
}

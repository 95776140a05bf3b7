/*
 * Each tap raises the quant14 count in the TextView by one. setupQuantBag then receives an update
 * fragment for the row named after this bag product.
 */
package com.app.freeway_lojista.ui.customViews

import android.view.View
import android.widget.TextView

import com.app.freeway_lojista.database.model.Bag
import com.app.freeway_lojista.ui.bag.CellBagInterface

internal class IncreaseQuant14ClickListener(
    private val txtQuant14: TextView,
    private val bagProduct: Bag,
    private val cellInterface: CellBagInterface
) : View.OnClickListener {

    override fun onClick(v: View?) {
        txtQuant14.text = (txtQuant14.text.toString().toInt() + 1).toString()
        // Both the count and the name are quoted, so quant14 is written as a string literal such
        // as '7'.
        val setupQuant14BagQuery = "set quant14 = '${txtQuant14.text}' where nameProduct == '${bagProduct.nameProduct?.replace("'", "''")}'"
        cellInterface.setupQuantBag(setupQuant14BagQuery)
    }
}

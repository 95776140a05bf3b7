/*
 * Increments the quant12 count displayed in the TextView and hands setupQuantBag a set-and-where
 * fragment. The fragment carries the new count and the bag product's name.
 */
package com.app.freeway_lojista.ui.customViews

import android.view.View
import android.widget.TextView

import com.app.freeway_lojista.database.model.Bag
import com.app.freeway_lojista.ui.bag.CellBagInterface

internal class IncreaseQuant12ClickListener(
    private val txtQuant12: TextView,
    private val bagProduct: Bag,
    private val cellInterface: CellBagInterface
) : View.OnClickListener {

    override fun onClick(v: View?) {
        txtQuant12.text = (txtQuant12.text.toString().toInt() + 1).toString()
        // The name is wrapped in single quotes with any inner quote doubled, so the where clause
        // matches the exact stored name.
        val setupQuant12BagQuery = "set quant12 = '${txtQuant12.text}' where nameProduct == '${bagProduct.nameProduct?.replace("'", "''")}'"
        cellInterface.setupQuantBag(setupQuant12BagQuery)
    }
}

/*
 * Increments the quant19 count in the TextView. It then sends setupQuantBag a fragment that sets
 * quant19 on the row matching this bag product's name.
 */
package com.app.freeway_lojista.ui.customViews

import android.view.View
import android.widget.TextView

import com.app.freeway_lojista.database.model.Bag
import com.app.freeway_lojista.ui.bag.CellBagInterface

internal class IncreaseQuant19ClickListener(
    private val txtQuant19: TextView,
    private val bagProduct: Bag,
    private val cellInterface: CellBagInterface
) : View.OnClickListener {

    override fun onClick(v: View?) {
        txtQuant19.text = (txtQuant19.text.toString().toInt() + 1).toString()
        // For a shown "9", the fragment becomes set quant19 = '10' where nameProduct == the quoted
        // name.
        val setupQuant19BagQuery = "set quant19 = '${txtQuant19.text}' where nameProduct == '${bagProduct.nameProduct?.replace("'", "''")}'"
        cellInterface.setupQuantBag(setupQuant19BagQuery)
    }
}

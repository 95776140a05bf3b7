/*
 * Adds one to the quant1 count in the TextView. setupQuantBag then gets an update for the matching
 * product name, mirroring the quant1 decrement listener without its zero floor.
 */
package com.app.freeway_lojista.ui.customViews

import android.view.View
import android.widget.TextView

import com.app.freeway_lojista.database.model.Bag
import com.app.freeway_lojista.ui.bag.CellBagInterface

internal class IncreaseQuant1ClickListener(
    private val txtQuant1: TextView,
    private val bagProduct: Bag,
    private val cellInterface: CellBagInterface
) : View.OnClickListener {

    override fun onClick(v: View?) {
        txtQuant1.text = (txtQuant1.text.toString().toInt() + 1).toString()
        // The column name here must match the one the decrement listener writes, so both buttons
        // adjust the same stored count.
        val setupQuant1BagQuery = "set quant1 = '${txtQuant1.text}' where nameProduct == '${bagProduct.nameProduct?.replace("'", "''")}'"
        cellInterface.setupQuantBag(setupQuant1BagQuery)
    }
}

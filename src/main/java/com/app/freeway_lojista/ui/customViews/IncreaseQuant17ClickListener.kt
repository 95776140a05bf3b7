/*
 * Adds one to the quant17 count in the TextView. It then asks setupQuantBag to apply that count to
 * the row carrying this bag product's name.
 */
package com.app.freeway_lojista.ui.customViews

import android.view.View
import android.widget.TextView

import com.app.freeway_lojista.database.model.Bag
import com.app.freeway_lojista.ui.bag.CellBagInterface

internal class IncreaseQuant17ClickListener(
    private val txtQuant17: TextView,
    private val bagProduct: Bag,
    private val cellInterface: CellBagInterface
) : View.OnClickListener {

    override fun onClick(v: View?) {
        txtQuant17.text = (txtQuant17.text.toString().toInt() + 1).toString()
        // Single quotes inside the name are doubled, so a name with an apostrophe stays one SQL
        // string literal.
        val setupQuant17BagQuery = "set quant17 = '${txtQuant17.text}' where nameProduct == '${bagProduct.nameProduct?.replace("'", "''")}'"
        cellInterface.setupQuantBag(setupQuant17BagQuery)
    }
}

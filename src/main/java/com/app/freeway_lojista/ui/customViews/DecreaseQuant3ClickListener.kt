/*
 * Counts the quant3 value down by one per tap, clamped at zero. The new value is reported through
 * setupQuantBag as an update fragment matched on the bag product's name.
 */
package com.app.freeway_lojista.ui.customViews

import android.view.View
import android.widget.TextView

import com.app.freeway_lojista.database.model.Bag
import com.app.freeway_lojista.ui.bag.CellBagInterface

internal class DecreaseQuant3ClickListener(
    private val txtQuant3: TextView,
    private val bagProduct: Bag,
    private val cellInterface: CellBagInterface
) : View.OnClickListener {

    override fun onClick(v: View?) {
        txtQuant3.text = (txtQuant3.text.toString().toInt() - 1).toString()
        if (txtQuant3.text.toString().toInt() < 0) {
            txtQuant3.text = "0"
        }
        // If nameProduct is null, the safe call yields null and the template prints the word null,
        // so the fragment compares against 'null'.
        val setupQuant3BagQuery = "set quant3 = '${txtQuant3.text}' where nameProduct == '${bagProduct.nameProduct?.replace("'", "''")}'"
        cellInterface.setupQuantBag(setupQuant3BagQuery)
    }
}

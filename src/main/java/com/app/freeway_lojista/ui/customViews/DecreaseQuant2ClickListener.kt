/*
 * Decreases quant2 by one per tap, with a floor of zero. The TextView must hold an integer, and
 * the new value goes to setupQuantBag as an update matched on the product name.
 */
package com.app.freeway_lojista.ui.customViews

import android.view.View
import android.widget.TextView

import com.app.freeway_lojista.database.model.Bag
import com.app.freeway_lojista.ui.bag.CellBagInterface

internal class DecreaseQuant2ClickListener(
    private val txtQuant2: TextView,
    private val bagProduct: Bag,
    private val cellInterface: CellBagInterface
) : View.OnClickListener {

    override fun onClick(v: View?) {
        txtQuant2.text = (txtQuant2.text.toString().toInt() - 1).toString()
        if (txtQuant2.text.toString().toInt() < 0) {
            txtQuant2.text = "0"
        }
        // Single quotes in the name are doubled so it stays inside the SQL string literal, for
        // example Kid's Tee becomes 'Kid''s Tee'.
        val setupQuant2BagQuery = "set quant2 = '${txtQuant2.text}' where nameProduct == '${bagProduct.nameProduct?.replace("'", "''")}'"
        cellInterface.setupQuantBag(setupQuant2BagQuery)
    }
}

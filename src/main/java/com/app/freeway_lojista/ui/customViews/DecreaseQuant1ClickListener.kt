/*
 * Lowers the integer shown in the TextView by one on each tap, never below zero. It then sends
 * setupQuantBag a fragment that sets quant1 on the row whose nameProduct matches this bag product.
 */
package com.app.freeway_lojista.ui.customViews

import android.view.View
import android.widget.TextView

import com.app.freeway_lojista.database.model.Bag
import com.app.freeway_lojista.ui.bag.CellBagInterface

internal class DecreaseQuant1ClickListener(
    private val txtQuant1: TextView,
    private val bagProduct: Bag,
    private val cellInterface: CellBagInterface
) : View.OnClickListener {

    override fun onClick(v: View?) {
        txtQuant1.text = (txtQuant1.text.toString().toInt() - 1).toString()
        // Tapping at "0" first writes "-1", so this puts it back to "0", and the fragment is still
        // sent with quant1 = '0'.
        if (txtQuant1.text.toString().toInt() < 0) {
            txtQuant1.text = "0"
        }
        val setupQuant1BagQuery = "set quant1 = '${txtQuant1.text}' where nameProduct == '${bagProduct.nameProduct?.replace("'", "''")}'"
        cellInterface.setupQuantBag(setupQuant1BagQuery)
    }
}

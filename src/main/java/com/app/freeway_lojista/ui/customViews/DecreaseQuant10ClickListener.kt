/*
 * Lowers the count in txtQuant10 by one per click, never below zero, then passes setupQuantBag a
 * set clause for quant10 on the row whose nameProduct matches this bag product.
 */
package com.app.freeway_lojista.ui.customViews

import android.view.View
import android.widget.TextView

import com.app.freeway_lojista.database.model.Bag
import com.app.freeway_lojista.ui.bag.CellBagInterface

class DecreaseQuant10ClickListener(val txtQuant10 : TextView, val bagProduct: Bag, val cellInterface: CellBagInterface) : View.OnClickListener {
    override fun onClick(view: View?) {
        txtQuant10.text = (txtQuant10.text.toString().toInt() - 1).toString()

        // From "0" the text briefly reads "-1"; this resets it before the clause is built, so "-1"
        // is never saved.
        if(txtQuant10.text.toString().toInt() < 0) {
            txtQuant10.text = "0"
        }

        // quotes in the product name are doubled so the SQL literal stays intact
        val quant = "set quant10 = '${txtQuant10.text}' where nameProduct == '${bagProduct.nameProduct.toString().replace("'", "''")}'"
        cellInterface.setupQuantBag(quant)
    }
}

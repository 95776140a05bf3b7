/*
 * Raises the count in txtQuant3 by one per click, with no upper bound, then passes setupQuantBag a
 * set clause for quant3 on the row whose nameProduct matches this bag product.
 */
package com.app.freeway_lojista.ui.customViews

import android.view.View
import android.widget.TextView

import com.app.freeway_lojista.database.model.Bag
import com.app.freeway_lojista.ui.bag.CellBagInterface

class IncreaseQuant3ClickListener(val txtQuant3 : TextView, val bagProduct: Bag, val cellInterface: CellBagInterface) : View.OnClickListener {
    override fun onClick(view: View?) {
        // toInt throws if the shown text is not a whole number.
        txtQuant3.text = (txtQuant3.text.toString().toInt() + 1).toString()

        // quotes in the product name are doubled so the SQL literal stays intact
        val quant = "set quant3 = '${txtQuant3.text}' where nameProduct == '${bagProduct.nameProduct.toString().replace("'", "''")}'"
        cellInterface.setupQuantBag(quant)
    }
}

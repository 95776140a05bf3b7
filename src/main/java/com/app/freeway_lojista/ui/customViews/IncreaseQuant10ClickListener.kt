/*
 * Raises the integer in the TextView by one per tap, with no upper bound. It then passes
 * setupQuantBag a fragment that sets quant10 to that new value for the matching product name.
 */
package com.app.freeway_lojista.ui.customViews

import android.view.View
import android.widget.TextView

import com.app.freeway_lojista.database.model.Bag
import com.app.freeway_lojista.ui.bag.CellBagInterface

internal class IncreaseQuant10ClickListener(
    private val txtQuant10: TextView,
    private val bagProduct: Bag,
    private val cellInterface: CellBagInterface
) : View.OnClickListener {

    override fun onClick(v: View?) {
        txtQuant10.text = (txtQuant10.text.toString().toInt() + 1).toString()
        // The text is read after the increment, so "4" becomes "5" and the fragment reads set
        // quant10 = '5'.
        val setupQuant10BagQuery = "set quant10 = '${txtQuant10.text}' where nameProduct == '${bagProduct.nameProduct?.replace("'", "''")}'"
        cellInterface.setupQuantBag(setupQuant10BagQuery)
    }
}

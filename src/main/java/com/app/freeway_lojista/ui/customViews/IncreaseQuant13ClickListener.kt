/*
 * Adds one to the quant13 value in the TextView per tap. The updated value is sent on through
 * setupQuantBag, keyed by the bag product's name.
 */
package com.app.freeway_lojista.ui.customViews

import android.view.View
import android.widget.TextView

import com.app.freeway_lojista.database.model.Bag
import com.app.freeway_lojista.ui.bag.CellBagInterface

internal class IncreaseQuant13ClickListener(
    private val txtQuant13: TextView,
    private val bagProduct: Bag,
    private val cellInterface: CellBagInterface
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The TextView is updated before the fragment is built, so the screen and the stored value
        // carry the same number.
        txtQuant13.text = (txtQuant13.text.toString().toInt() + 1).toString()
        val setupQuant13BagQuery = "set quant13 = '${txtQuant13.text}' where nameProduct == '${bagProduct.nameProduct?.replace("'", "''")}'"
        cellInterface.setupQuantBag(setupQuant13BagQuery)
    }
}

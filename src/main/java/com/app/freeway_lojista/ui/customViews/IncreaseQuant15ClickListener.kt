/*
 * Increments the quant15 count shown in the TextView. It then forwards a fragment setting quant15
 * for the matching product name to setupQuantBag.
 */
package com.app.freeway_lojista.ui.customViews

import android.view.View
import android.widget.TextView

import com.app.freeway_lojista.database.model.Bag
import com.app.freeway_lojista.ui.bag.CellBagInterface

internal class IncreaseQuant15ClickListener(
    private val txtQuant15: TextView,
    private val bagProduct: Bag,
    private val cellInterface: CellBagInterface
) : View.OnClickListener {

    override fun onClick(v: View?) {
        txtQuant15.text = (txtQuant15.text.toString().toInt() + 1).toString()
        // A null nameProduct makes the template print null, so the where clause then looks for the
        // name 'null'.
        val setupQuant15BagQuery = "set quant15 = '${txtQuant15.text}' where nameProduct == '${bagProduct.nameProduct?.replace("'", "''")}'"
        cellInterface.setupQuantBag(setupQuant15BagQuery)
    }
}

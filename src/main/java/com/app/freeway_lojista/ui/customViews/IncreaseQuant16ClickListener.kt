/*
 * Raises the displayed quant16 count by one on every tap. The new value goes to setupQuantBag,
 * matched on the bag product's name.
 */
package com.app.freeway_lojista.ui.customViews

import android.view.View
import android.widget.TextView

import com.app.freeway_lojista.database.model.Bag
import com.app.freeway_lojista.ui.bag.CellBagInterface

internal class IncreaseQuant16ClickListener(
    private val txtQuant16: TextView,
    private val bagProduct: Bag,
    private val cellInterface: CellBagInterface
) : View.OnClickListener {

    override fun onClick(v: View?) {
        txtQuant16.text = (txtQuant16.text.toString().toInt() + 1).toString()
        // With the text at "0", a tap shows "1" and builds set quant16 = '1' for this product.
        val setupQuant16BagQuery = "set quant16 = '${txtQuant16.text}' where nameProduct == '${bagProduct.nameProduct?.replace("'", "''")}'"
        cellInterface.setupQuantBag(setupQuant16BagQuery)
    }
}

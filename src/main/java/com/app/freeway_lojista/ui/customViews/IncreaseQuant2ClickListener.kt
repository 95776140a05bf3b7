/*
 * Increments the quant2 value displayed in the TextView. The new value is sent to setupQuantBag as
 * an update matched on the bag product's name.
 */
package com.app.freeway_lojista.ui.customViews

import android.view.View
import android.widget.TextView

import com.app.freeway_lojista.database.model.Bag
import com.app.freeway_lojista.ui.bag.CellBagInterface

internal class IncreaseQuant2ClickListener(
    private val txtQuant2: TextView,
    private val bagProduct: Bag,
    private val cellInterface: CellBagInterface
) : View.OnClickListener {

    override fun onClick(v: View?) {
        txtQuant2.text = (txtQuant2.text.toString().toInt() + 1).toString()
        // A name with an apostrophe, such as Kid's Tee, is written as 'Kid''s Tee' inside the
        // fragment.
        val setupQuant2BagQuery = "set quant2 = '${txtQuant2.text}' where nameProduct == '${bagProduct.nameProduct?.replace("'", "''")}'"
        cellInterface.setupQuantBag(setupQuant2BagQuery)
    }
}

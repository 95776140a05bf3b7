/*
 * Raises the cell's quant5 count by one and sends the shown value as an update clause. Single
 * quotes in the product name are doubled so the name stays inside its quoted literal.
 */
package com.app.freeway_lojista.ui.customViews

import android.view.View
import android.widget.TextView
import com.app.freeway_lojista.database.model.Bag
import com.app.freeway_lojista.ui.bag.CellBagInterface

internal class IncreaseQuant5ClickListener(
    private val txtQuant5: TextView,
    private val bagProduct: Bag,
    private val cellInterface: CellBagInterface) : View.OnClickListener
{

    override fun onClick(v: View?)
    {
        // The text must parse as an Int, or toInt throws, so "3" shows as "4".
        txtQuant5?.text = (txtQuant5?.text.toString().toInt() + 1).toString()

        //update db quant
        cellInterface.setupQuantBag("set quant5 = '${txtQuant5?.text}' where nameProduct == '${bagProduct.nameProduct?.replace("'", "''")}'")
    }
}

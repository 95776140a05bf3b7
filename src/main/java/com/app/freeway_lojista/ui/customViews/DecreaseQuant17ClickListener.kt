/*
 * Lowers the cell's quant17 count by one, floored at zero, and sends the shown value to the cell
 * interface as an update clause keyed by product name.
 */
package com.app.freeway_lojista.ui.customViews

import android.view.View
import android.widget.TextView
import com.app.freeway_lojista.database.model.Bag
import com.app.freeway_lojista.ui.bag.CellBagInterface

internal class DecreaseQuant17ClickListener(
    private val txtQuant17: TextView,
    private val bagProduct: Bag,
    private val cellInterface: CellBagInterface) : View.OnClickListener
{

    override fun onClick(v: View?)
    {
        txtQuant17?.text = (txtQuant17?.text.toString().toInt() - 1).toString()

        // A shown 0 drops to -1 above and is reset to 0 here, so the clause then writes '0'.
        if (txtQuant17?.text.toString().toInt() < 0)
            txtQuant17?.text = "0"

        //update db quant
        cellInterface.setupQuantBag("set quant17 = '${txtQuant17?.text}' where nameProduct == '${bagProduct.nameProduct?.replace("'", "''")}'")
    }
}

/*
 * Callbacks a product cell raises for taps on the cell, its picture or its bag.
 */
package com.app.freeway_lojista.ui.products

import com.app.freeway_lojista.database.model.Product

interface CellProductsClickListener {
    fun onCellClickListener(data: Product)
    fun onPictureClickListener(data: Product)
    fun onBagClickListener(data: Product)
}

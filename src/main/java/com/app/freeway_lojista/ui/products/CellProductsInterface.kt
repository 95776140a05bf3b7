/*
 * Lookups a product cell asks its host for: price and week balance by reference, and whether the
 * product is in the bag.
 */
package com.app.freeway_lojista.ui.products

import com.app.freeway_lojista.database.model.Balance
import com.app.freeway_lojista.database.model.Product

interface CellProductsInterface {
    fun verifyPrice(reference: String) : String?
    fun getWeekBalanceOfProduct(reference: String) : Balance?
    fun verifyProductIsAddedBag(data: Product) : Boolean
}

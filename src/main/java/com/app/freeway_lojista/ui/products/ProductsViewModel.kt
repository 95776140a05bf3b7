/*
 * Passes product, bag, week balance and price requests from the products screen straight through
 * to ProductsBusiness. Its only state is productsList, which stays empty until setupProductsList
 * or setupFilteredProductsList replaces it wholesale. Callers read productsList after calling one
 * of those.
 */
package com.app.freeway_lojista.ui.products

import com.app.freeway_lojista.business.ProductsBusiness
import com.app.freeway_lojista.database.model.Balance
import com.app.freeway_lojista.database.model.Product
import com.app.freeway_lojista.ui.BaseViewModel

import kotlin.coroutines.CoroutineContext

class ProductsViewModel(
    private val productsBusiness: ProductsBusiness, coroutineContext: CoroutineContext
) : BaseViewModel(coroutineContext) {

    var productsList: List<Product> = emptyList()

    //populate products list
    fun setupProductsList(){
        productsList = productsBusiness.getProductsList()
    }

    //populate filtered products list
    fun setupFilteredProductsList(sql : String){
        // The sql text is handed on unchanged, and the result replaces any earlier list.
        productsList = productsBusiness.getFilteredProducts(sql)
    }

    fun insertToBag(product: Product, weekSelected : String){
        productsBusiness.insertToBag(product,weekSelected)
    }

    /**
     * A null Balance from the business layer is returned as is.
     */
    fun getWeekBalanceOfProduct(reference : String, week : String):Balance?{
        return productsBusiness.getWeekBalanceOfProduct(reference,week)
    }

    fun getFirstWeekBalance(): String?{
        return productsBusiness.getFirstWeek()
    }

    fun getWeekDescriptionBalance(week : String): String?{
        return productsBusiness.getWeekDescription(week)
    }

    fun verifyProductAddedBag(product: Product): Boolean {
        // A product counts as in the bag when the lookup returns at least one entry.
        return productsBusiness.getProductBag(product).isNotEmpty()
    }

    fun deleteToBag(product: Product) {
        productsBusiness.removeToBag(product)
    }

    fun getPriceProduct(reference : String): String?{
        return productsBusiness.getPriceProduct(reference)
    }
}

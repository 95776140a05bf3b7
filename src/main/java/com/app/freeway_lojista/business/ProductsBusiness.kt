/*
 * Reads products, weekly balances and prices from the local Room database for the product screens,
 * and adds or removes bag entries. Each call goes straight to a DAO taken from AppDatabase at
 * construction. insertToBag calls getPriceProduct, so the bag row stores the price found at that
 * moment.
 */
package com.app.freeway_lojista.business

import android.content.Context

import androidx.sqlite.db.SimpleSQLiteQuery

import com.app.freeway_lojista.data.model.products.FilterProduct
import com.app.freeway_lojista.database.config.AppDatabase
import com.app.freeway_lojista.database.dao.BagDao
import com.app.freeway_lojista.database.dao.BalanceDao
import com.app.freeway_lojista.database.dao.ProductDao
import com.app.freeway_lojista.database.dao.SalesOrderDao
import com.app.freeway_lojista.database.model.Bag
import com.app.freeway_lojista.database.model.Balance
import com.app.freeway_lojista.database.model.Product

class ProductsBusiness (context: Context) {

    private val productDao: ProductDao = AppDatabase.getInstance(context).productDao()
    private val bagDao: BagDao = AppDatabase.getInstance(context).bagDao()
    private val balanceDao: BalanceDao = AppDatabase.getInstance(context).balanceDao()
    private val salesDao: SalesOrderDao = AppDatabase.getInstance(context).salesOrderDao()

    fun getProductsList(): List<Product> {
        return productDao.all()
    }

    /**
     * Returns the first row of the reference's filteredWeek result whose week equals the argument,
     * or null when none does.
     */
    fun getWeekBalanceOfProduct (reference: String, week: String): Balance? {
        for (balance in balanceDao.filteredWeek(reference)) {
            if (balance.week == week) {
                return balance
            }
        }
        return null
    }

    /**
     * Both week lookups return the literal "SEMANA" when the DAO finds nothing, so callers never
     * get null.
     */
    fun getFirstWeek (): String {
        val firstWeek = balanceDao.firstWeek()
        return firstWeek ?: "SEMANA"
    }

    fun getWeekDescription (week: String): String {
        val weekDescription = balanceDao.weekDescription(week)
        return weekDescription ?: "SEMANA"
    }

    /**
     * The caller builds the full SQL text, and its result columns must fit what the DAO maps to
     * Product.
     */
    fun getFilteredProducts (sql: String): List<Product> {
        return productDao.getProductsFiltered(SimpleSQLiteQuery(sql))
    }

    fun getFilterList (sql: String): List<FilterProduct> {
        return productDao.getAllFiltered(SimpleSQLiteQuery(sql))
    }

    /**
     * unitValue becomes 0.0 when no price is stored, because getPriceProduct then returns "0.0".
     */
    fun insertToBag (product: Product, weekSelected: String) {
        bagDao.add(
            Bag(
                nameProduct = product.reference,
                weekBalanceSelected = weekSelected,
                grid = product.grid,
                unitValue = getPriceProduct(product.reference).toDouble()
            )
        )
    }

    /**
     * The delete is keyed on the reference only, not on the week.
     */
    fun removeToBag (product: Product) {
        bagDao.deleteProduct(product.reference)
    }

    fun getProductBag (product: Product): List<Bag> {
        return bagDao.getProductBag(product.reference)
    }

    fun getPriceProduct (reference: String): String {
        val price = salesDao.getPriceOfProduct(reference)
        return price ?: "0.0"
    }
}

/*
 * Stores the product catalog and runs lookups on it, including filters whose SQL the caller builds
 * at runtime.
 */
package com.app.freeway_lojista.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

import com.app.freeway_lojista.data.model.products.FilterProduct
import com.app.freeway_lojista.database.model.Product

@Dao
interface ProductDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun add(vararg product: Product)

    @Query("select * from Product order by reference")
    fun all(): List<Product>

    @Query("delete from Product")
    fun deleteAll()

    @Query("select * from Product where reference = :name")
    fun getProduct(vararg name: String):Product

    /**
     * Room cannot check raw SQL at compile time, so the selected columns must match Product fields
     * by name.
     */
    @RawQuery
    fun getProductsFiltered(sql:SupportSQLiteQuery): List<Product>

    /**
     * Works the same way, but each row maps to FilterProduct by column name.
     */
    @RawQuery
    fun getAllFiltered(sql: SupportSQLiteQuery): List<FilterProduct>
}

/*
 * Reads and writes the bag, with item lines in Bag and totals in HeaderBag. setupQuantTotalBag
 * recomputes the header totals from the current lines, so it has to run after lines change before
 * getOrderValueWithoutMarketing, which reads quant_value, reflects them. The header getters have
 * no WHERE clause, so they read the first HeaderBag row returned.
 */
package com.app.freeway_lojista.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

import com.app.freeway_lojista.database.model.Bag
import com.app.freeway_lojista.database.model.HeaderBag

@Dao
interface BagDao {

    /**
     * REPLACE deletes any row with the same primary key before inserting, so re-adding a line
     * overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun add(vararg bag: Bag)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addHeaderBag(vararg headerBag: HeaderBag)

    @Query("select * from Bag order by _id")
    fun all(): List<Bag>

    @Query("select quant_all_pairs from HeaderBag")
    fun getQuantPairsSelected(): String

    @Query("select quant_all_units from HeaderBag")
    fun getQuantUnitsSelected(): String

    @Query("select quant_all_value from HeaderBag")
    fun getValuePairsSelected(): String

    @Query("select quant_pairs from HeaderBag where family_name = :familyName")
    fun getQuantFamilySelected(vararg familyName: String): String

    @Query("select week from Bag where reference = :name")
    fun getWeekSelectedOfProduct(vararg name: String): String

    /**
     * Each passed name becomes one entry of the IN list; it matches nameProduct, while
     * getWeekSelectedOfProduct and deleteProduct match reference.
     */
    @Query("select * from Bag where nameProduct in (:name)")
    fun getProductBag(vararg name: String): List<Bag>

    @Query("delete from Bag")
    fun deleteAll()

    @Query("delete from HeaderBag")
    fun deleteAllHeaders()

    /**
     * Reads PaymentCondition, not a bag table; null when no row has doublezero = 1.
     */
    @Query("select description from PaymentCondition where doublezero = 1")
    fun getConditionDesc(): String?

    @RawQuery
    fun setupQuantBag(sql: SupportSQLiteQuery): Long

    @RawQuery
    fun updateHeaderBag(sql: SupportSQLiteQuery): Long

    /**
     * Updates every HeaderBag row. For example, lines with d_quant_real 2 at n_price 10.5 and 3 at
     * 4.0 give quant_value 21 + 12 = 33. With no Bag rows, SQLite's sum yields NULL, not 0.
     */
    @Query("update HeaderBag set quant_pairs = (select sum(i_quant_total_pairs) from Bag), quant_units = (select sum(i_quant) from Bag), quant_value = (select sum(((d_quant_real * n_price))) from Bag)")
    fun setupQuantTotalBag()

    @Query("select quant_value from HeaderBag")
    fun getOrderValueWithoutMarketing(): Double

    @Query("select * from HeaderBag limit 1")
    fun getHeaderBag(): HeaderBag?

    @Query("delete from Bag where reference = :name")
    fun deleteProduct(vararg name: String)
}

/*
 * Manages the price table header and item tables with bulk insert, read-all and delete-all;
 * SalesOrderDao exposes the same operations.
 */
package com.app.freeway_lojista.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.app.freeway_lojista.database.model.HeaderPriceTable
import com.app.freeway_lojista.database.model.ItemPriceTable

@Dao
interface TablePriceDao {

    /**
     * REPLACE overwrites rows whose key already exists, so reloading data with the same keys
     * leaves one row per key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addHeaderPriceTable(vararg headerpricetable: HeaderPriceTable)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addItemPriceTable(vararg itempricetable: ItemPriceTable)

    @Query("select * from HeaderPriceTable")
    fun allHeaderPriceTable(): List<HeaderPriceTable>

    @Query("select * from ItemPriceTable")
    fun allItemPriceTable(): List<ItemPriceTable>

    @Query("delete from HeaderPriceTable")
    fun deleteAllHeaderPriceTable()

    @Query("delete from ItemPriceTable")
    fun deleteAllItemPriceTable()

}

/*
 * Inserts, lists and clears the payment condition table and the price-table-to-condition table in
 * bulk; SalesOrderDao has methods for the same two tables.
 */
package com.app.freeway_lojista.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.app.freeway_lojista.database.model.PaymentCondition
import com.app.freeway_lojista.database.model.PriceTableWithPaymentCondition

@Dao
interface ConditionDao {

    /**
     * REPLACE overwrites rows whose primary key already exists instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addPaymentCondition(vararg paymentcondition: PaymentCondition)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addPriceTableWithCondition(vararg pricetablewithpaymentcondition: PriceTableWithPaymentCondition)

    @Query("select * from PaymentCondition")
    fun allPaymentCondition(): List<PaymentCondition>

    @Query("select * from PriceTableWithPaymentCondition")
    fun allPriceTableWithCondition(): List<PriceTableWithPaymentCondition>

    /**
     * Calling this before addPaymentCondition leaves only the newly inserted rows.
     */
    @Query("delete from PaymentCondition")
    fun deleteAllPaymentCondition()

    @Query("delete from PriceTableWithPaymentCondition")
    fun deleteAllPriceTableWithCondition()

}

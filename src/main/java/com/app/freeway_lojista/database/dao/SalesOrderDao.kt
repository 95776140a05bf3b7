/*
 * Persists sales orders as a header in HeaderSalesOrder plus item rows in SalesOrderItem, both
 * keyed by order_number, and also stores price tables and payment conditions. Orders move through
 * numeric status_order values: getDoneOrders and getQuantSends select 3, getQuantNotSends counts
 * 2, and confirmationOrder sets 4, which drops an order out of the status-3 queries. The payment
 * condition and price table methods work on the same tables as ConditionDao and TablePriceDao.
 */
package com.app.freeway_lojista.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.app.freeway_lojista.database.model.HeaderPriceTable
import com.app.freeway_lojista.database.model.ItemPriceTable
import com.app.freeway_lojista.database.model.PaymentCondition
import com.app.freeway_lojista.database.model.PriceTableWithPaymentCondition
import com.app.freeway_lojista.database.model.SalesOrder
import com.app.freeway_lojista.database.model.SalesOrderItem

@Dao
interface SalesOrderDao {

    /**
     * Header and items are inserted by separate calls; REPLACE overwrites a header or item whose
     * primary key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addHeaderOrder(vararg salesOrder: SalesOrder)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addItemOrder(vararg salesOrder: SalesOrderItem)

    @Query("select max(order_number) from HeaderSalesOrder")
    fun getLastOrderNumber(): Int

    /**
     * Finds the order_number whose company_order_number equals the given value, the reverse of
     * updateCompanyOrderNumber.
     */
    @Query("select order_number from HeaderSalesOrder where company_order_number = :companyOrderNumber")
    fun getOrderByCompanyOrder(vararg companyOrderNumber: String): Int

    @Query("select * from HeaderSalesOrder order by order_number desc")
    fun allHeaderOrders(): List<SalesOrder>

    /**
     * Uses the same status_order = 3 filter as getQuantSends, so that count equals this list's
     * size.
     */
    @Query("select * from HeaderSalesOrder where status_order = 3")
    fun getDoneOrders(): List<SalesOrder>

    @Query("select * from SalesOrderItem order by order_number desc")
    fun allItemOrders(): List<SalesOrderItem>

    /**
     * Reads one header column of the given order as text.
     */
    @Query("select quant_pairs_selected from HeaderSalesOrder where order_number = :orderNumber")
    fun getQuantPairsSelected(vararg orderNumber: Int): String

    @Query("select quant_units_selected from HeaderSalesOrder where order_number = :orderNumber")
    fun getQuantUnitsSelected(vararg orderNumber: Int): String

    @Query("select quant_all_value from HeaderSalesOrder where order_number = :orderNumber")
    fun getValuePairsSelected(vararg orderNumber: Int): String

    /**
     * Returns the items of one order, and every row shares that order_number.
     */
    @Query("select * from SalesOrderItem where order_number = :orderNumber order by order_number desc")
    fun allItemsOrder(vararg orderNumber: Int): List<SalesOrderItem>

    /**
     * Deletes only item rows; the header goes through deleteHeaderOrder, so removing an order
     * takes both calls.
     */
    @Query("delete from SalesOrderItem where order_number = :orderNumber")
    fun deleteItemOrder(vararg orderNumber: String)

    @Query("delete from HeaderSalesOrder where order_number = :orderNumber")
    fun deleteHeaderOrder(vararg orderNumber: String)

    @Query("delete from SalesOrderItem")
    fun deleteAllItemOrders()

    @Query("delete from HeaderSalesOrder")
    fun deleteAllHeaderOrders()

    @Query("delete from HeaderPriceTable")
    fun deleteAllHeadersPriceTable()

    @Query("delete from ItemPriceTable")
    fun deleteAllItemsPriceTable()

    /**
     * count(*) is returned as text, so 5 headers give "5"; getQuantSends and getQuantNotSends
     * count status 3 and 2 the same way.
     */
    @Query("select count(*) from HeaderSalesOrder")
    fun getQuantOrders(): String

    @Query("select count(*) from HeaderSalesOrder where status_order = 3")
    fun getQuantSends(): String

    @Query("select count(*) from HeaderSalesOrder where status_order = 2")
    fun getQuantNotSends(): String

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addHeaderPriceTable(vararg headerPriceTable: HeaderPriceTable)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addItemPriceTable(vararg itemPriceTable: ItemPriceTable)

    @Query("select * from HeaderPriceTable")
    fun allHeadersPriceTable(): List<HeaderPriceTable>

    @Query("select * from ItemPriceTable")
    fun allItemsPriceTable(): List<ItemPriceTable>

    /**
     * Sets company_order_number on the header with the given order_number, which
     * getOrderByCompanyOrder later reads back.
     */
    @Query("update HeaderSalesOrder set company_order_number = :companyOrderNumber where order_number = :orderNumber")
    fun updateCompanyOrderNumber(orderNumber: IntArray, companyOrderNumber: String)

    @Query("update SalesOrder set status = 'Enviado', companyOrderNumber = :companyOrderNumber where orderNumber in (:orderNumber)")
    fun updateStatusSendOrder(orderNumber: IntArray, companyOrderNumber: String)

    /**
     * Null when no ItemPriceTable row has this reference; when several match, the first row
     * returned is used.
     */
    @Query("select price from ItemPriceTable where reference = :reference")
    fun getPriceOfProduct(vararg reference: String): String?

    @Query("select installments from PaymentCondition where description = :condition")
    fun getQuantityInstallmentCondition(vararg condition: String): String?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addPaymentCondition(vararg paymentCondition: PaymentCondition)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addPriceTableWithPaymentCondition(vararg priceTableWithPaymentCondition: PriceTableWithPaymentCondition)

    @Query("select * from PaymentCondition")
    fun allPaymentsCondition(): List<PaymentCondition>

    @Query("select * from PriceTableWithPaymentCondition")
    fun allPriceTableWithPaymentCondition(): List<PriceTableWithPaymentCondition>

    @Query("Delete from PaymentCondition")
    fun deleteAllPaymentsCondition()

    @Query("delete from PriceTableWithPaymentCondition")
    fun deleteAllPriceTableWithPaymentCondition()

    /**
     * Moves the order to status 4, so it no longer appears in getDoneOrders or getQuantSends.
     */
    @Query("update HeaderSalesOrder set status_order = 4 where order_number = :orderNumber")
    fun confirmationOrder(vararg orderNumber: Int)
}

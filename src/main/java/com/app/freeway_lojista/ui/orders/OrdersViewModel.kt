/*
 * Passes order queries and actions from the order screens to OrdersBusiness. It keeps a cached
 * ordersList and exposes loading and error LiveData for sending. Most methods call the business
 * layer directly on the caller's thread; only sendDoneOrders runs in a uiScope coroutine.
 * Deletions reload ordersList once they finish, so the cache follows storage.
 */
package com.app.freeway_lojista.ui.orders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.app.freeway_lojista.business.OrdersBusiness
import com.app.freeway_lojista.database.model.SalesOrder
import com.app.freeway_lojista.database.model.SalesOrderItem
import com.app.freeway_lojista.ui.BaseViewModel

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.launch

class OrdersViewModel(private val ordersBusiness: OrdersBusiness, coroutineContext : CoroutineContext) : BaseViewModel(coroutineContext) {

    private val _loading: MutableLiveData<Boolean> = MutableLiveData()
    val loading: LiveData<Boolean>
        get() = _loading

    private val _error: MutableLiveData<List<String>> = MutableLiveData()
    val error: LiveData<List<String>>
        get() = _error

    /**
     * Empty until setupOrdersList or one of the delete methods reloads it. Readers see the result
     * of the last reload.
     */
    var ordersList : List<SalesOrder> = emptyList()

    fun setupOrdersList() {
        ordersList = ordersBusiness.getOrdersList()
    }

    fun setupItemsOrder(orderNumber: Int) : List<SalesOrderItem>{
        return ordersBusiness.getItemsOrderList(orderNumber)
    }

    fun confirmationOrder(orderNumber: Int) {
        ordersBusiness.confirmationOrder(orderNumber)
    }

    /**
     * The reload comes after the delete, so the cached list no longer holds the removed orders.
     */
    fun deleteAllSalesOrders() {
        ordersBusiness.deleteAllSalesOrders();
        ordersList = ordersBusiness.getOrdersList()
    }

    fun deleteSalesOrder(orderNumber: String) {
        ordersBusiness.deleteSalesOrder(orderNumber);
        ordersList = ordersBusiness.getOrdersList()
    }

    fun getQuantSends(): String {
        return ordersBusiness.getQuantSends()
    }

    fun getClientName(): String {
        return ordersBusiness.getClientName()
    }

    fun getQuantNotSends(): String {
        return ordersBusiness.getQuantNotSends()
    }

    fun getQuantOrders(): String {
        return ordersBusiness.getQuantOrders()
    }

    fun getQuantUnitsSelected(orderNumber: Int) : String {
        return ordersBusiness.getQuantUnitsSelected(orderNumber)
    }

    fun getQuantPairsSelected(orderNumber: Int) : String {
        return ordersBusiness.getQuantPairsSelected(orderNumber)
    }

    fun getValuePairsSelected(orderNumber: Int) : String {
        return ordersBusiness.getValuePairsSelected(orderNumber)
    }

    /**
     * loading is set to true before the call and back to false in finally, so it clears on both
     * the success and failure paths. The error list is posted as returned, even when empty. If the
     * call throws, the list has one entry: the exception's toString text.
     */
    fun sendDoneOrders() {
        uiScope.launch {
            _loading.value = true
            try {
                val errorMessage : List<String> = ordersBusiness.sendDoneOrders()
                _error.value = errorMessage
            }catch (e : Exception) {
                _error.value = mutableListOf(e.toString())
            }finally {
                _loading.value = false
            }
        }
    }
}

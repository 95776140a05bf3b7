/*
 * Bridges locally stored sales orders and the remote order service. The query methods pass
 * straight through to the sales-order DAO, and the client name comes from the first logged-user
 * row. sendDoneOrders reads every order that the DAO reports as done and turns each order and its
 * items into send parameters. It posts the orders one at a time and records the outcome for each:
 * sent status on success, or an error message for the caller plus any returned sequence number on
 * failure.
 */
package com.app.freeway_lojista.business

import android.content.Context

import com.app.freeway_lojista.data.model.sales.ItemsParametersSendOrder
import com.app.freeway_lojista.data.model.sales.ParametersSendOrder
import com.app.freeway_lojista.data.repository.salesOrders.SalesOrdersRemoteRepository
import com.app.freeway_lojista.database.config.AppDatabase
import com.app.freeway_lojista.database.dao.SalesOrderDao
import com.app.freeway_lojista.database.dao.UserLoggedDao
import com.app.freeway_lojista.database.model.SalesOrder
import com.app.freeway_lojista.database.model.SalesOrderItem

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class OrdersBusiness(
    context: Context,
    private val orderRemoteRepository: SalesOrdersRemoteRepository
) {
    private val salesOrderDao : SalesOrderDao =
        AppDatabase.getInstance(context).salesOrderDao()
    private val userLoggedDao : UserLoggedDao =
        AppDatabase.getInstance(context).userLoggedDao()

    fun getOrdersList(): List<SalesOrder>{
        return salesOrderDao.allHeaderOrders()
    }
    fun getItemsOrderList(orderNumber: Int): List<SalesOrderItem>{
        return salesOrderDao.allItemsOrder(orderNumber)
    }

    /**
     * Item rows are deleted before header rows, here and in deleteSalesOrder.
     */
    fun deleteAllSalesOrders(){
        salesOrderDao.deleteAllItemOrders()
        salesOrderDao.deleteAllHeaderOrders()
    }

    fun confirmationOrder(orderNumber: Int){
        salesOrderDao.confirmationOrder(orderNumber)
    }

    fun deleteSalesOrder(orderNumber: String){
        salesOrderDao.deleteItemOrder(orderNumber)
        salesOrderDao.deleteHeaderOrder(orderNumber)
    }

    fun getQuantSends(): String{
        return salesOrderDao.getQuantSends()
    }
    fun getClientName(): String{
        // Throws NoSuchElementException when no user has logged in. With several rows, only the
        // first row's company name is returned.
        val user = userLoggedDao.all().first()
        with (user){
            return companyName
        }
    }
    fun getQuantNotSends(): String{
        return salesOrderDao.getQuantNotSends()
    }
    fun getQuantOrders(): String{
        return salesOrderDao.getQuantOrders()
    }
    fun getQuantUnitsSelected(orderNumber: Int): String{
        return salesOrderDao.getQuantUnitsSelected(orderNumber)
    }
    fun getQuantPairsSelected(orderNumber: Int): String{
        return salesOrderDao.getQuantPairsSelected(orderNumber)
    }
    fun getValuePairsSelected(orderNumber: Int): String{
        return salesOrderDao.getValuePairsSelected(orderNumber)
    }
    /**
     * Returns messages for the caller, not order numbers: either one notice that nothing is ready,
     * or one error line for each order the server rejected. An empty list means every done order
     * was sent.
     */
    suspend fun sendDoneOrders() : MutableList<String>{
        var failedOrders = mutableListOf<String>()
        if (salesOrderDao.getDoneOrders().isEmpty())
            failedOrders.add( "Não existe pedidos prontos para serem enviados!")
        // The done-order query runs again here. When it is empty the loop does nothing, and the
        // notice above is the only result.
        for (order in salesOrderDao.getDoneOrders()){
            val itemsList = ArrayList<ItemsParametersSendOrder>()
            val cal =  Calendar.getInstance()
            val format = SimpleDateFormat("dd/MM/yyyy")
            // A deliveryDate that is not in day/month/year form makes parse throw. That ends the
            // whole send and skips the remaining orders.
            cal.time =  format.parse(order.deliveryDate)
            // Week of the delivery date as counted by the default Calendar's locale rules; for
            // example, a delivery in week 12 of the current year gives "12".
            val deliveryDateWeek = cal.get(Calendar.WEEK_OF_YEAR).toString()
            val actualDate = Calendar.getInstance()
            actualDate.time = Date()
            // Deliveries in a later year are sent with week "60"
            val week = if (cal.get(Calendar.YEAR) > actualDate.get(Calendar.YEAR)) "60" else deliveryDateWeek
            for(items in salesOrderDao.allItemsOrder(order.orderNumber)){
                // An empty or single-space box code is sent as "0". Any other value, including
                // longer blank strings, goes through unchanged.
                val boxCode = if (items.codeBox == "" || items.codeBox == " ") "0" else items.codeBox
                val itemOrder = ItemsParametersSendOrder(
                    items.item,
                    items.reference,
                    items.mainReference,
                    items.material,
                    items.sole,
                    items.deliveryDaye,
                    items.unitValue,
                    items.unit,
                    items.quantity,
                    items.fabricationType,
                    items.quantBox,
                    items.romaneio,
                    boxCode,
                    items.quant1,
                    items.quant2,
                    items.quant3,
                    items.quant4,
                    items.quant5,
                    items.quant6,
                    items.quant7,
                    items.quant8,
                    items.quant9,
                    items.quant10,
                    items.quant11,
                    items.quant12,
                    items.quant13,
                    items.quant14,
                    items.quant15,
                    items.quant16,
                    items.quant17,
                    items.quant18,
                    items.quant19,
                    items.quant20,
                    items.quant21,
                    items.quant22,
                    items.quant23,
                    items.quant24,
                    items.quant25,
                    week
                )
                itemsList.add(itemOrder)
            }
            // The second field is the item count as text; for example, three item rows give "3".
            val paramsOrder = ParametersSendOrder(
                order.orderNumber.toString(),
                itemsList.size.toString(),
                order.deliveryDate,
                order.orderClientNumber,
                order.orderRepNumber,
                order.condition,
                order.emissionDate,
                order.client,
                "206806",
                order.priceTable,
                order.observation,
                order.observationFat,
                order.companyOrderNumber,
                "0",
                itemsList
            )
            val response = orderRemoteRepository.sendDoneOrders(paramsOrder)
            // A missing sequence number becomes an empty string, so a successful send can store ""
            // as the company order number.
            val companyOrderString = response.orderSequenceNumber?: ""
            if(response.success != 1){
                failedOrders.add("Erro ao enviar pedido ${order.orderNumber}: ${response.message}")
                // A rejected order stays unsent, but any sequence number the server still returned
                // is kept on it.
                if (companyOrderString != "")
                    salesOrderDao.updateCompanyOrderNumber(intArrayOf(order.orderNumber), companyOrderString)
            }else{
                // Marks the order as sent, together with the returned sequence number.
                salesOrderDao.updateStatusSendOrder(intArrayOf(order.orderNumber), companyOrderString)
            }
        }

        return failedOrders
    }
}

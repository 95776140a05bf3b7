/*
 * Exercises the orders screen against orders written directly through the DAO, next to the
 * server's sent order, which holds local number 1 after the first update. It checks the counters
 * and status colors, and the revision fragment whose confirm button moves a pending order to
 * Pronto. It also checks that a sent order can't be deleted while clearing removes all orders.
 * Sending is tested last: Pronto orders go to the server, an order without items comes back as an
 * error and keeps Pronto, and a later data update keeps the sent order.
 */
package com.app.freeway_lojista

import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.app.freeway_lojista.business.SettingsBusiness
import com.app.freeway_lojista.database.model.SalesOrder
import com.app.freeway_lojista.database.model.SalesOrderItem
import com.app.freeway_lojista.ui.orders.OrdersActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * The very tall screen gives the lists room to lay out every row at once, so each order row can be
 * found.
 */
@Config(qualifiers = "w1080dp-h8000dp")
class OrdersTest : AppTest() {

    @Before
    fun update() {
        login()
        firstUpdate()
    }

    /** An order as the bag writes it, numbered by the database. */
    private fun addOrder(status: String, withItem: Boolean = true): Int {
        database.salesOrderDao().addHeaderOrder(SalesOrder(0, "PC-9", "", "3060", "17/12/2026", "11222333000144", "",
            "15/01/2027", "T1", "obs", "", status, ""))
        // The assigned number is read back as the last one, and the item then references it as
        // text.
        val number = database.salesOrderDao().getLastOrderNumber()
        // Its quantities 3 + 3 give the 6 units, and 6 × 59.9 gives the 359.40 the revision screen
        // shows.
        if (withItem) database.salesOrderDao().addItemOrder(SalesOrderItem(0, "$number", "1", "Z", "6", "PR", "59.9", "15/01/2027",
            "REF100", "REF100", "M1", "S1", "0", "0", "0", "0", "3", "3", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0",
            "0", "0", "0", "0", "0", "0", "0", "1", "N", "", "D"))
        return number
    }

    /**
     * Rows are found by the "Pedido: n(" prefix, where the parenthesis keeps order 1 from matching
     * 10 or 11.
     */
    private fun row(activity: OrdersActivity, number: Int) = rows(activity, R.id.recyclerOrders).first { texts(it).any { t -> t.startsWith("Pedido: $number(") } }
    private fun status(activity: OrdersActivity, number: Int) = row(activity, number).findViewById<TextView>(R.id.txtStatusOrder)
    private fun text(activity: OrdersActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()
    private fun fragmentView(activity: OrdersActivity) = activity.supportFragmentManager.findFragmentById(R.id.coordinatorLayout)!!.requireView()

    @Test
    fun listsOrdersAndConfirmsAPendingOne() {
        val pending = addOrder("Pendente")
        var orders = launch<OrdersActivity>()
        // One server order is sent and the added pending one is not, for two in all.
        assertEquals(listOf("Quantidade enviados: 1", "Quantidade não enviados: 1", "Quantidade de pedidos: 2"),
            listOf(R.id.txtQuantSends, R.id.txtQuantNotSends, R.id.txtQuantOrders).map { text(orders, it) })
        assertEquals("Enviado", status(orders, 1).text.toString())
        assertEquals(Color.GREEN, status(orders, 1).currentTextColor)
        assertEquals("Pendente revisão", status(orders, pending).text.toString())
        assertEquals(Color.RED, status(orders, pending).currentTextColor)
        assertTrue(texts(row(orders, pending)).contains("Razão: Loja Exemplo Ltda"))

        // A sent order opens its revision without the confirm button.
        row(orders, 1).findViewById<View>(R.id.btnRevisionOrder).performClick()
        idle()
        assertEquals(View.GONE, fragmentView(orders).findViewById<View>(R.id.btnConfirmationOrder).visibility)

        row(orders, pending).findViewById<View>(R.id.btnRevisionOrder).performClick()
        idle()
        orders = recreate()
        val revision = fragmentView(orders)
        assertEquals(listOf("Quantidade de itens: 1", "Quantidade de unidades: 6", "Valor pedido: 359.40", "15/01/2027", "PC-9"),
            listOf(R.id.txtQuantItems, R.id.txtQuantUnit, R.id.txtTotalOrder, R.id.txtWeek, R.id.txtOrderClient)
                .map { revision.findViewById<TextView>(it).text.toString() })
        assertTrue(texts(revision).contains("REF100"))
        revision.findViewById<View>(R.id.btnConfirmationOrder).performClick()
        idle()
        // Confirming writes status Pronto, which the list shows as "Pronto para envio".
        assertEquals("Pronto", database.salesOrderDao().getDoneOrders().single().status)
        assertEquals("Pronto para envio", status(orders, pending).text.toString())
    }

    @Test
    fun aSentOrderIsNotDeletedOthersAre() {
        val pending = addOrder("Pendente")
        val orders = launch<OrdersActivity>()
        // The sent order only gets a refusal message; the pending one asks for confirmation and is
        // then removed along with its items.
        row(orders, 1).findViewById<View>(R.id.btnDeleteOrder).performClick()
        assertTrue(dialogMessage().contains("não pode ser deletado, pois ele ja foi enviado"))
        row(orders, pending).findViewById<View>(R.id.btnDeleteOrder).performClick()
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(listOf(1), database.salesOrderDao().allHeaderOrders().map { it.orderNumber })
        assertTrue(database.salesOrderDao().allItemsOrder(pending).isEmpty())

        // Clearing removes every header, the sent one included, and the counter follows.
        orders.findViewById<View>(R.id.btnClearOrders).performClick()
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(database.salesOrderDao().allHeaderOrders().isEmpty())
        assertEquals("Quantidade de pedidos: 0", text(orders, R.id.txtQuantOrders))
    }

    @Test
    fun sendsReadyOrdersAndListsTheRefused() {
        val orders = launch<OrdersActivity>()
        orders.findViewById<View>(R.id.btnSendOrdersSales).performClick()
        // The dialog may not exist yet, so its lookup is wrapped and counted as not showing until
        // it appears.
        idleUntil { runCatching { dialog().isShowing }.getOrDefault(false) }
        assertTrue(dialogMessage().contains("Não existe pedidos prontos para serem enviados!"))

        val ready = addOrder("Pronto")
        val empty = addOrder("Pronto", withItem = false)
        orders.findViewById<View>(R.id.btnSendOrdersSales).performClick()
        // Sending is awaited until the error dialog appears; the empty order is refused with its
        // number while the one with an item is sent.
        idleUntil { dialogMessage().contains("Erro ao enviar pedido") }
        assertTrue(dialogMessage().contains("Erro ao enviar pedido $empty: Pedido $empty sem itens."))
        val sent = database.salesOrderDao().allHeaderOrders().single { it.orderNumber == ready }
        // A sent order keeps its local number and gets the server's number 9003.
        assertEquals("Enviado" to "9003", sent.status to sent.companyOrderNumber)
        assertEquals("Pronto", database.salesOrderDao().allHeaderOrders().single { it.orderNumber == empty }.status)
        assertEquals("Enviado", status(orders, ready).text.toString())

        // A later data update must keep the sent order with its status, server number and REF100
        // item.
        runBlocking { koin<SettingsBusiness>().updateData() }
        val back = database.salesOrderDao().allHeaderOrders().single { it.orderNumber == ready }
        assertEquals("Enviado" to "9003", back.status to back.companyOrderNumber)
        assertEquals(listOf("REF100"), database.salesOrderDao().allItemsOrder(ready).map { it.reference })
    }
}

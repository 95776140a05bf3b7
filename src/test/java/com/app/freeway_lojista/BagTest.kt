/*
 * Drives the bag screen under Robolectric. Before each test it logs in, loads the first update
 * from the server, puts REF100 and REF200 in the bag for the current week, and opens BagActivity.
 * The tests press row buttons, then check the row texts, the totals and the database rows. The
 * last test goes through the order form to a saved order, which empties the bag and lowers stock
 * for the delivery week.
 */
package com.app.freeway_lojista

import android.view.View
import android.widget.TextView
import com.app.freeway_lojista.business.ProductsBusiness
import com.app.freeway_lojista.ui.bag.BagActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The tall screen keeps both rows attached, since rows() only returns children the RecyclerView
 * has laid out.
 */
@Config(qualifiers = "w1080dp-h8000dp")
class BagTest : AppTest() {
    private lateinit var bag: BagActivity
    /**
     * Today's week of the year is passed to insertToBag with each product.
     */
    private val week = "${Calendar.getInstance().get(Calendar.WEEK_OF_YEAR)}"

    @Before
    fun open() {
        login()
        firstUpdate()
        listOf("REF100", "REF200").forEach {
            koin<ProductsBusiness>().insertToBag(database.productDao().getProduct(it), week)
        }
        bag = launch()
    }

    private fun text(id: Int) = bag.findViewById<TextView>(id).text.toString()
    /**
     * first throws if no shown row contains the reference, which fails the test.
     */
    private fun row(reference: String) = rows(bag, R.id.recyclerBag).first { reference in texts(it) }
    /**
     * idle runs the main looper after each click, before the row is looked up again for the next
     * press.
     */
    private fun press(reference: String, button: Int, times: Int) = repeat(times) {
        row(reference).findViewById<View>(button).performClick()
        idle()
    }
    /**
     * The order form is the fragment in coordinatorLayout; !! fails the test if btnSetupOrder did
     * not put one there.
     */
    private fun fragmentView() = bag.supportFragmentManager.findFragmentById(R.id.coordinatorLayout)!!.requireView()
    private fun fragmentText(id: Int) = fragmentView().findViewById<TextView>(id).text.toString()

    @Test
    fun sizesChangeTheItemAndTheTotals() {
        // Seven presses up and one down leave 6 on REF100's size 5. One press down on REF200's
        // size 6 must still show 0, which is the decrease listeners' floor.
        press("REF100", R.id.btnSumQuant5, 7)
        press("REF100", R.id.btnSubQuant5, 1)
        press("REF200", R.id.btnSubQuant6, 1)
        assertEquals("6", row("REF100").findViewById<View>(R.id.include_setup_grid_bag).findViewById<TextView>(R.id.txtGridQuant5).text.toString())
        assertEquals("0", row("REF200").findViewById<View>(R.id.include_setup_grid_bag).findViewById<TextView>(R.id.txtGridQuant6).text.toString())
        assertEquals(listOf(6, 0), database.bagDao().all().map { it.quant5 + it.quant6 })
        assertEquals(listOf(6, 0), database.bagDao().all().map { it.total })
        assertEquals("Quantidade: 6", row("REF100").findViewById<TextView>(R.id.txtProductQuantSelected).text.toString())
        // Two items and 6 pairs; 359.40 over 6 pairs gives 59.90 for each pair of REF100.
        assertEquals(listOf("Quantidade itens: 2", "Quantidade pares: 6", "Valor total: 359.40"),
            listOf(text(R.id.txtQuantUnit), text(R.id.txtQuantPairs), text(R.id.txtValue)))
    }

    @Test
    fun deletesOneItemAndEmptiesTheBag() {
        row("REF100").findViewById<View>(R.id.btnDeleteBagProduct).performClick()
        assertEquals(listOf("REF200"), database.bagDao().all().map { it.nameProduct })
        assertEquals("Quantidade itens: 1", text(R.id.txtQuantUnit))
        bag.findViewById<View>(R.id.btnClearBag).performClick()
        assertEquals("Tem certeza que deseja esvaziar a sacola?", dialogMessage())
        // The clear button only asks first, and the bag is emptied only by the positive button.
        dialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(database.bagDao().all().isEmpty())
        assertEquals(listOf("Quantidade itens: 0", "Quantidade pares: 0", "Valor total: 0.00"),
            listOf(text(R.id.txtQuantUnit), text(R.id.txtQuantPairs), text(R.id.txtValue)))
    }

    @Test
    fun finishingTheOrderWritesItAndLowersTheStock() {
        press("REF100", R.id.btnSumQuant5, 6)
        press("REF200", R.id.btnSumQuant6, 6)
        bag.findViewById<View>(R.id.btnSetupOrder).performClick()
        idle()
        // 746.40 minus REF100's 359.40 leaves 387.00 for 6 pairs of REF200, which is 64.50 each.
        assertEquals(listOf("Quantidade de itens: 2", "Quantidade de unidades: 12", "Valor total: 746.40", "Valor final: 746.4",
            "11222333000144", "Loja Exemplo Ltda", "T1"),
            listOf(R.id.txtQuantItems, R.id.txtQuantUnit, R.id.txtValueItems, R.id.txtTotalOrder, R.id.txtCnpj, R.id.txtRazao, R.id.txtPriceTable).map(::fragmentText))

        // Confirming before a condition and a delivery week are chosen must raise the
        // required-fields dialog.
        fragmentView().findViewById<View>(R.id.btnConfirmationOrder).performClick()
        idle()
        assertTrue(dialogMessage().contains("Campo(s) obrigatório(s) não preenchido(s)!"))

        bag.findViewById<View>(R.id.btnSetupOrder).performClick()
        idle()
        fragmentView().findViewById<View>(R.id.btnFindCondition).performClick()
        idle()
        // The condition is picked after a recreate, as on rotation, so the choice has to reach the
        // new activity's fragment.
        bag = recreate()
        clickRow(bag, R.id.recyclerFilters, "3060")
        assertEquals(listOf("3060", "30/60 dias"), listOf(fragmentText(R.id.txtCondition), fragmentText(R.id.txtConditionDescription)))
        fragmentView().findViewById<View>(R.id.btnFindWeekDelivery).performClick()
        idle()
        rows(bag, R.id.recyclerFilters).first().performClick()
        idle()
        // The picked week is stored as a dd/MM/yyyy date in the bag header, and the form must show
        // that same string.
        val deliveryDate = database.bagDao().getHeaderBag()!!.deliveryDate
        assertEquals(deliveryDate, fragmentText(R.id.txtWeek))
        assertEquals("3060", database.bagDao().getHeaderBag()!!.condition)

        // Stock rows are keyed by week of the year, so the delivery date is turned into its week
        // to find the row the order lowers.
        val delivery = Calendar.getInstance().apply { time = SimpleDateFormat("dd/MM/yyyy").parse(deliveryDate)!! }
        val deliveryWeek = "${delivery.get(Calendar.WEEK_OF_YEAR)}"
        val stockBefore = database.balanceDao().filteredWeek("REF100").associate { it.week to it.quant5.toInt() }

        fragmentView().findViewById<View>(R.id.btnConfirmationOrder).performClick()
        idle()
        // The dialog text is passed as the assert message, so a failure shows what the app said.
        assertTrue(dialogMessage(), dialogMessage().startsWith("Pedido gerado com sucesso!!!"))
        // single throws unless exactly one order has the status "Pendente".
        val order = database.salesOrderDao().allHeaderOrders().single { it.status == "Pendente" }
        assertEquals(listOf("3060", deliveryDate, "11222333000144", "T1"), listOf(order.condition, order.deliveryDate, order.client, order.priceTable))
        assertEquals(listOf("REF100" to "6", "REF200" to "6"), database.salesOrderDao().allItemsOrder(order.orderNumber).map { it.reference to it.quantity }.sortedBy { it.first })
        assertTrue(database.bagDao().all().isEmpty())
        val stockAfter = database.balanceDao().filteredWeek("REF100").associate { it.week to it.quant5.toInt() }
        // Only the delivery week's size-5 stock of REF100 drops by the 6 ordered; for example, 20
        // before gives 14 after, while the other weeks stay the same.
        assertEquals(stockBefore + (deliveryWeek to stockBefore.getValue(deliveryWeek) - 6), stockAfter)
    }
}

/*
 * Fills the bag with products from the first update and feeds createOrder headers that break one
 * rule at a time, checking the failure messages it returns. put inserts a product for the current
 * week, sets one size slot and recomputes totals; order creates the header, sets condition and
 * delivery date, then calls createOrder. Failures are matched by substring, so one message may
 * cover several checks.
 */
package com.app.freeway_lojista

import androidx.sqlite.db.SimpleSQLiteQuery
import com.app.freeway_lojista.business.BagBusiness
import com.app.freeway_lojista.business.ProductsBusiness
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Calendar

/** The rules that BagBusiness.createOrder checks before it writes an order. */
class OrderRulesTest : AppTest() {
    private lateinit var business: BagBusiness

    @Before
    fun update() {
        login()
        firstUpdate()
        business = koin()
    }

    private fun put(reference: String, slot: Int, quantity: Int) {
        koin<ProductsBusiness>().insertToBag(database.productDao().getProduct(reference), "${Calendar.getInstance().get(Calendar.WEEK_OF_YEAR)}")
        business.setupQuantBag("update bag set quant$slot = '$quantity' where nameProduct == '$reference'")
        // Totals are read from the stored quantities, so they are recomputed after each change.
        business.setupQuantTotalBag()
    }

    private fun days(days: Int) = SimpleDateFormat("dd/MM/yyyy").format(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, days) }.time)

    private fun order(condition: String, date: String): List<String> {
        business.verifyHeaderBagCreated()
        // The condition goes in unquoted, as a number, while the date is quoted text in dd/MM/yyyy
        // form.
        business.updateHeaderBag("update headerbag set condition = $condition")
        business.updateHeaderBag("update headerbag set deliveryDate = '$date'")
        return business.createOrder("PC-1", "")
    }

    /**
     * Each expected text must be a substring of some failure; extra failures are allowed, and the
     * assertion message lists them all.
     */
    private fun assertFailures(failures: List<String>, vararg expected: String) =
        expected.forEach { part -> assertTrue("$part in $failures", failures.any { part in it }) }

    @Test
    fun conditionAndWeekAreRequired() {
        put("REF100", 5, 6)
        business.verifyHeaderBagCreated()
        assertEquals(listOf("Campo(s) obrigatório(s) não preenchido(s)! Verifique a condição de pagamento e/ou semana de entrega."),
            business.createOrder("", ""))
        // A refused order must not leave a Pendente header behind.
        assertTrue(database.salesOrderDao().allHeaderOrders().none { it.status == "Pendente" })
    }

    @Test
    fun minimumValueForTheUfAndMinimumInstallment() {
        // Four pairs at 59.90 make 239.60, under the 300.0 named in the expected message; the
        // 306090 condition also trips the installment minimum.
        put("REF100", 5, 4)
        assertFailures(order("306090", days(7)),
            "Valor minimo não atingido. Valor minimo para UF é 300.0", "Valor minimo de parcela não atingido. Valor minimo de parcela é 150.00")
    }

    @Test
    fun deliveryDateWithinTheWindowAndTheMaximumDate() {
        put("REF100", 5, 6)
        put("REF200", 6, 6)
        assertFailures(order("30", days(1)), "Data de entrega não pode ser menor que 2 dias nem maior que 120 dias")
        // A date years ahead also falls outside the 120-day window, so the window message is
        // matched by its first half alongside the maximum-date failure.
        val late = order("30", "02/01/2031")
        assertFailures(late, "Data de entrega não pode ser menor que 2 dias", "Data de entrega não pode ser maior que data máxima")
    }

    @Test
    fun itemQuantitiesPricesAndFamilyMinimum() {
        put("REF100", 5, 4)
        put("REF500", 8, 0)
        put("REF300", 8, 4)
        // Zeroing the stored unit value is what triggers the price-not-found failure for REF300.
        business.setupQuantBag("update bag set unitValue = 0 where nameProduct == 'REF300'")
        assertFailures(order("30", days(7)),
            "Quantidade do item REF100 não atingiu o minimo", "Quantidade do item REF100 não é multiplo",
            "Quantidade do item REF500 não definida", "Preço do item REF300 não encontrado",
            "Quantidade de familia do produto REF100 não atingiu o minimo")
    }

    @Test
    fun stockOfTheDeliveryWeek() {
        put("REF100", 5, 600)
        put("REF200", 6, 6)
        // With no balance rows, REF200 has no availability at all, while REF100's 600 pairs exceed
        // its week's stock.
        database.balanceDao().updateBalance(SimpleSQLiteQuery("delete from balance where reference = ?", arrayOf("REF200")))
        assertFailures(order("30", days(0)),
            "Saldo do produto REF100 não suficiente para semana escolhida.", "Disponibilidade do produto REF200 não encontrada")
    }
}

/*
 * Runs DAO queries directly on the test database with no screen involved: an empty database yields
 * null rows and zero figures as strings, while a filled bag yields counts, pair totals, value,
 * family sums and the payment description picked by the header.
 */
package com.app.freeway_lojista

import com.app.freeway_lojista.database.model.Bag
import com.app.freeway_lojista.database.model.HeaderBag
import com.app.freeway_lojista.database.model.PaymentCondition
import com.app.freeway_lojista.database.model.Product
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DatabaseTest : AppTest() {

    private fun product(reference: String, family: String) =
        Product(reference, reference, reference, reference, "", "", "Feminino", family, "Verao", "", "", "", "F", "D")

    @Test
    fun emptyDatabaseGivesNullsAndZeroFigures() {
        assertNull(database.parametersDao().getParameters())
        assertNull(database.parametersDao().getParametersMinimumUF("SP"))
        assertNull(database.bagDao().getHeaderBag())
        assertNull(database.bagDao().getConditionDesc())
        val bag = database.bagDao()
        // Even with no rows the bag figures come back as strings, the value with two decimals.
        assertEquals(listOf("0", "0", "0.00"), listOf(bag.getQuantUnitsSelected(), bag.getQuantPairsSelected(), bag.getValuePairsSelected()))
    }

    @Test
    fun bagFiguresFamilySumAndConditionOfTheHeader() {
        database.productDao().add(product("A", "Sandalia"), product("B", "Sandalia"), product("C", "Bota"))
        val bag = database.bagDao()
        bag.add(Bag("A", "51", "D", quant5 = 1, unitValue = 10.0), Bag("B", "51", "D", unitValue = 2.5), Bag("C", "51", "D", unitValue = 100.0))
        bag.setupQuantBag(androidx.sqlite.db.SimpleSQLiteQuery("update bag set quant6 = '3', quant7 = '2' where nameProduct == 'B'"))
        bag.setupQuantBag(androidx.sqlite.db.SimpleSQLiteQuery("update bag set quant1 = '4' where nameProduct == 'C'"))
        // Totals are computed from the stored quantities, so this runs after the updates: A 1, B
        // 3+2 = 5, C 4.
        bag.setupQuantTotalBag()
        assertEquals(listOf(1, 5, 4), bag.all().map { it.total })
        // Three rows, 1+5+4 = 10 pairs, value 1×10.0 + 5×2.5 + 4×100.0 = 422.50.
        assertEquals(listOf("3", "10", "422.50"), listOf(bag.getQuantUnitsSelected(), bag.getQuantPairsSelected(), bag.getValuePairsSelected()))
        assertEquals(422.5, bag.getOrderValueWithoutMarketing(), 0.001)
        // Only A and B are Sandalia, so 1+5 = 6; a family without bag rows gives "0".
        assertEquals("6", bag.getQuantFamilySelected("Sandalia"))
        assertEquals("0", bag.getQuantFamilySelected("Tenis"))

        database.salesOrderDao().addPaymentCondition(PaymentCondition("1", "30", "30 dias", "1"), PaymentCondition("2", "60", "60 dias", "1"))
        bag.addHeaderBag(HeaderBag("1", "60", ""))
        // The header's "60" selects the condition with that second field; matching on its "1"
        // would have given "30 dias".
        assertEquals("60 dias", bag.getConditionDesc())
    }
}

/*
 * Opens the product list after login and a first update, then checks what it shows for the current
 * week. It covers prices, grid stock, the bag button, the cascading segment, family, line and
 * reference filters, the week filter, the picture view with its pinch zoom, and the side menu.
 * filter clicks a filter button, optionally recreates the activity, then reads the offered options
 * before picking one, so each call returns the choices that existed before the pick.
 */
package com.app.freeway_lojista

import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.app.freeway_lojista.ui.bag.BagActivity
import com.app.freeway_lojista.ui.media.MediasActivity
import com.app.freeway_lojista.ui.orders.OrdersActivity
import com.app.freeway_lojista.ui.products.ProductsActivity
import com.app.freeway_lojista.ui.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar

/**
 * The tall screen lets every product and filter row be laid out at once.
 */
@Config(qualifiers = "w1080dp-h8000dp")
class ProductsTest : AppTest() {
    private lateinit var products: ProductsActivity
    private val week = Calendar.getInstance().get(Calendar.WEEK_OF_YEAR)

    @Before
    fun open() {
        login()
        firstUpdate()
        products = launch()
    }

    private fun text(id: Int) = products.findViewById<TextView>(id).text.toString()
    private fun shown() = rows(products, R.id.recyclerProducts).map { it.findViewById<TextView>(R.id.txtProductName).text.toString() }
    private fun row(reference: String) = rows(products, R.id.recyclerProducts).first { reference in texts(it) }

    private fun filter(button: Int, value: String, recreated: Boolean = false): List<String> {
        products.findViewById<View>(button).performClick()
        idle()
        // When recreated, products must be reassigned to the rebuilt activity, or later lookups
        // would read the old instance.
        if (recreated) products = recreate()
        // Options are read before the pick, so the returned list is what the filter offered.
        val options = rows(products, R.id.recyclerFilters).map { it.findViewById<TextView>(R.id.txtFilterName).text.toString() }
        clickRow(products, R.id.recyclerFilters, value)
        return options
    }

    @Test
    fun listsProductsWithPriceAndTheStockOfTheWeek() {
        assertEquals("$week", text(R.id.txtWeekSelected))
        assertEquals("SEMANA ATUAL", text(R.id.txtWeekDescription))
        // All five products show when no filter is set.
        assertEquals((1..5).map { "REF${it}00" }, shown().sorted())
        val row = row("REF100")
        assertEquals("R$59.90", row.findViewById<TextView>(R.id.txtPriceProduct).text.toString())
        // grid D shows sizes 5 to 10; the current week's stock of size 5 is 15
        assertEquals("15", row.findViewById<TextView>(R.id.txtGridQuant5).text.toString())
        // Sizes outside the product's grid are hidden rather than shown as zero.
        assertEquals(View.GONE, row.findViewById<View>(R.id.txtGridQuant1).visibility)
    }

    @Test
    fun bagButtonAddsAndRemovesTheProduct() {
        val button = row("REF200").findViewById<Button>(R.id.btnAddBag)
        button.performClick()
        val bag = database.bagDao().getProductBag("REF200").single()
        assertEquals("$week", bag.weekBalanceSelected)
        // The bag row takes the current week and the product's price, 64.5 for REF200.
        assertEquals(64.5, bag.unitValue, 0.001)
        // The button's drawable flips between add and remove to match whether the product is in
        // the bag.
        assertEquals(R.drawable.remove_bag, shadowOf(button.background).createdFromResId)
        button.performClick()
        assertTrue(database.bagDao().getProductBag("REF200").isEmpty())
        assertEquals(R.drawable.add_bag, shadowOf(button.background).createdFromResId)
    }

    @Test
    fun filtersNarrowTheListAndResetTheLevelsBelow() {
        assertEquals(listOf("Feminino", "Masculino"), filter(R.id.btnSegmentSelected, "Feminino", recreated = true))
        assertEquals(listOf("REF100", "REF200", "REF400"), shown().sorted())
        // Family options are listed after the segment is picked, and picking Sandalia then Casual
        // leaves only REF200.
        assertEquals(listOf("Bota", "Sandalia"), filter(R.id.btnFamilySelected, "Sandalia"))
        assertEquals(listOf("Casual", "Verao"), filter(R.id.btnLineSelected, "Casual"))
        assertEquals(listOf("REF200"), shown())

        filter(R.id.btnSegmentSelected, "Masculino")
        // Changing the segment resets the lower filters to their default labels and drops their
        // selections, so the list shows every Masculino product.
        assertEquals(listOf("Masculino", "Familia", "Linha", "Referencia"),
            listOf(R.id.btnSegmentSelected, R.id.btnFamilySelected, R.id.btnLineSelected, R.id.btnReferenceSelected).map(::text))
        assertEquals(listOf("REF300", "REF500"), shown().sorted())
        // The reference filter offers only the references left by the segment, REF300 and REF500.
        assertEquals(listOf("REF300", "REF500"), filter(R.id.btnReferenceSelected, "REF500"))
        assertEquals(listOf("REF500"), shown())

        products.findViewById<View>(R.id.btnClearFilters).performClick()
        assertEquals(5, shown().size)
        // Clearing restores all five products and leaves no fragment over the list.
        assertNull(products.supportFragmentManager.findFragmentById(R.id.coordinatorLayout))
    }

    @Test
    fun weekFilterChangesTheShownWeekAndGrids() {
        // Only the first two options are checked: the current week and the next.
        assertEquals(listOf("$week", "${week + 1}"), filter(R.id.txtWeekDescription, "${week + 1}").take(2))
        assertEquals("${week + 1}", text(R.id.txtWeekSelected))
        assertEquals("SEMANA SEGUINTE", text(R.id.txtWeekDescription))
        // REF100's size 5 has 25 in the next week, against 15 in the current one.
        assertEquals("25", row("REF100").findViewById<TextView>(R.id.txtGridQuant5).text.toString())
    }

    @Test
    fun pictureViewShowsNamePriceAndFivePages() {
        row("REF300").findViewById<View>(R.id.imgProduct).performClick()
        idle()
        products = recreate()
        val fragment = products.supportFragmentManager.findFragmentById(R.id.coordinatorLayout)!!.requireView()
        assertEquals("REF300", fragment.findViewById<TextView>(R.id.txtNameProduct).text.toString())
        // The picture view prints the price with a space after R$, unlike the list row.
        assertEquals("R$ 129.00", fragment.findViewById<TextView>(R.id.txtPriceProduct).text.toString())
        assertEquals(5, fragment.findViewById<ViewPager>(R.id.pager).adapter!!.count)

        // a pinch that spreads two fingers far apart zooms the main picture up to 10x
        fun touch(action: Int, time: Long, vararg xs: Float) = fragment.dispatchTouchEvent(MotionEvent.obtain(0, time, action, xs.size,
            xs.indices.map { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }.toTypedArray(),
            xs.map { x -> MotionEvent.PointerCoords().apply { this.x = x; y = 150f; pressure = 1f; size = 1f } }.toTypedArray(),
            0, 0, 1f, 1f, 0, 0, 0, 0))
        touch(MotionEvent.ACTION_DOWN, 0, 400f)
        // The second finger lands 20 px from the first; pointer index 1 is packed into the action.
        touch(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 10, 400f, 420f)
        (1..20).forEach { touch(MotionEvent.ACTION_MOVE, 10L + it * 10, 400f - it * 100, 420f + it * 100) }
        // After 20 moves the fingers are 4020 px apart, about 200 times the starting 20, so the
        // scale stops at its 10x ceiling.
        assertEquals(10f, fragment.findViewById<View>(R.id.imgProductDesc).scaleX, 0.001f)
        fragment.findViewById<View>(R.id.btnClose).performClick()
        idle()
        // Closing removes the fragment from the container.
        assertNull(products.supportFragmentManager.findFragmentById(R.id.coordinatorLayout))
    }

    @Test
    fun sideMenuOpensEachSectionAndCloses() {
        products.findViewById<View>(R.id.btnSideMenuProducts).performClick()
        idle()
        val menu = products.supportFragmentManager.findFragmentById(R.id.coordinatorLayout)!!.requireView()
        mapOf(R.id.btnProducts to ProductsActivity::class, R.id.btnBag to BagActivity::class, R.id.btnOrders to OrdersActivity::class,
            R.id.btnMedias to MediasActivity::class, R.id.btnConfig to SettingsActivity::class).forEach { (button, screen) ->
            menu.findViewById<View>(button).performClick()
            // Each menu button starts the mapped activity while the same menu view stays in use
            // across clicks.
            assertEquals(screen.java.name, nextStarted())
        }
        menu.findViewById<View>(R.id.viewBackground).performClick()
        idle()
        // Tapping the background outside the menu removes it.
        assertNull(products.supportFragmentManager.findFragmentById(R.id.coordinatorLayout))
    }
}

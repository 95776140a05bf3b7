/*
 * Drives HomeActivity after login: the first launch asks for a first update, and the answer
 * decides whether the server's products, balances, parameters, orders, price tables, payment
 * conditions and medias are stored, nothing is stored, or a failure toast appears.
 * answerFirstUpdate holds the shared path, and its serverUp flag stops the server before the
 * launch, so the update request itself fails. The last test checks the banner and the screen each
 * menu button opens.
 */
package com.app.freeway_lojista

import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.app.freeway_lojista.database.model.Product
import com.app.freeway_lojista.ui.bag.BagActivity
import com.app.freeway_lojista.ui.home.HomeActivity
import com.app.freeway_lojista.ui.media.MediasActivity
import com.app.freeway_lojista.ui.orders.OrdersActivity
import com.app.freeway_lojista.ui.products.ProductsActivity
import com.app.freeway_lojista.ui.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class HomeTest : AppTest() {

    /**
     * Waits for a toast, because every answer tested here ends in one: success, cancel or failure.
     */
    private fun answerFirstUpdate(button: Int, serverUp: Boolean = true): HomeActivity {
        login()
        if (!serverUp) server.stop()
        val home = launch<HomeActivity>()
        assertTrue(dialogMessage().startsWith("É necessário realizar a primeira atualização"))
        dialog().getButton(button).performClick()
        idleUntil { ShadowToast.getLatestToast() != null }
        return home
    }

    @Test
    fun firstUpdateStoresWhatTheServerServes() {
        val home = answerFirstUpdate(DialogInterface.BUTTON_POSITIVE)
        assertEquals(app.getString(R.string.success_update_message_dialog), ShadowToast.getTextOfLatestToast())
        // The last-update label holds a two-digit/two-digit/four-digit date and an hh:mm:ss time;
        // the exact value follows the clock, so only the shape is checked.
        assertTrue(home.findViewById<TextView>(R.id.txtLastUpdate).text.matches(Regex("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d:\\d\\d")))
        assertEquals(View.GONE, home.findViewById<View>(R.id.viewLoadingHome).visibility)

        assertEquals(5, database.productDao().all().size)
        assertTrue(database.balanceDao().all().isNotEmpty())
        assertEquals("150.00", database.parametersDao().getParameters()!!.minimumInstallmentValue)
        assertEquals("12", database.parametersDao().getParametersMinimumQuantProduct("REF200").quantity_family)
        assertEquals("300.00", database.parametersDao().getParametersMinimumUF("SP")!!.value)
        val orders = database.salesOrderDao().allHeaderOrders()
        assertEquals(listOf("9001"), orders.map { it.companyOrderNumber })
        assertEquals("Enviado", orders.single().status)
        // The stored order's items are found by its local orderNumber, not by the server's 9001.
        assertEquals(2, database.salesOrderDao().allItemsOrder(orders.single().orderNumber).size)
        assertEquals(listOf("T1"), database.salesOrderDao().allHeadersPriceTable().map { it.tableCode })
        assertEquals("59.90", database.salesOrderDao().getPriceOfProduct("REF100"))
        assertEquals(3, database.salesOrderDao().allPaymentsCondition().size)
        assertEquals(3, database.salesOrderDao().allPriceTableWithPaymentCondition().size)
        assertEquals(listOf("Coleção Verão", "Treinamento de vendas"), database.mediaDao().allMedias().map { it.mediaName })

        // Clearing the recorded dialog first means the check below sees only what the second
        // launch shows: after a completed update, no prompt.
        ShadowDialog.reset()
        launch<HomeActivity>()
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing ?: false)
    }

    @Test
    fun cancelShowsItsToast() {
        answerFirstUpdate(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(app.getString(R.string.cancel_message_dialog), ShadowToast.getTextOfLatestToast())
        // Cancelling stores nothing, so the product table stays empty.
        assertTrue(database.productDao().all().isEmpty())
    }

    @Test
    fun failingServerShowsTheFailureToast() {
        val home = answerFirstUpdate(DialogInterface.BUTTON_POSITIVE, serverUp = false)
        assertEquals(app.getString(R.string.fail_update_message_dialog), ShadowToast.getTextOfLatestToast())
        // Both loading views must end hidden even when the update fails.
        assertEquals(View.GONE, home.findViewById<View>(R.id.viewLoadingHome).visibility)
        assertEquals(View.GONE, home.findViewById<View>(R.id.loadingHome).visibility)
    }

    @Test
    fun buttonsOpenTheirScreensAndABannerShows() {
        login()
        val home = launch<HomeActivity>()
        val banner = shadowOf(home.findViewById<ImageView>(R.id.imgBannerHome).drawable).createdFromResId
        // The banner may be any of four drawables, so only membership is checked.
        assertTrue(banner in listOf(R.drawable.banner_home_1, R.drawable.banner_home_2, R.drawable.banner_home_3, R.drawable.banner_home_4))
        mapOf(R.id.btnMenuBag to BagActivity::class, R.id.btnMenuProduct to ProductsActivity::class,
            R.id.btnMenuConfig to SettingsActivity::class, R.id.btnMenuOrders to OrdersActivity::class,
            R.id.btnMenuMedia to MediasActivity::class).forEach { (button, screen) ->
            home.findViewById<View>(button).performClick()
            // Each button is clicked and checked in turn against the activity it should start.
            assertEquals(screen.java.name, nextStarted())
        }
    }
}

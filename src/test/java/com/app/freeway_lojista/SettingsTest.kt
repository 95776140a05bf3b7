/*
 * Checks the settings screen against the stored user and parameters, then presses the update
 * button twice. With the server up, the stored tables are replaced by the server's; with it
 * stopped, a failure toast appears and the stored data and last-update stamp stay as they were.
 */
package com.app.freeway_lojista

import android.view.View
import android.widget.TextView
import com.app.freeway_lojista.database.model.Product
import com.app.freeway_lojista.ui.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class SettingsTest : AppTest() {

    @Test
    fun showsTheUserAndUpdatesReplacingOldRows() {
        login()
        firstUpdate()
        // A product absent from the server's list is added first, so its absence afterwards shows
        // that the update replaced the table rather than merging into it.
        database.productDao().add(Product("99", "OLD", "Old", "OLD", "", "", "Feminino", "Sandalia", "Verao", "", "", "", "F", "D"))
        val settings = launch<SettingsActivity>()
        fun text(id: Int) = settings.findViewById<TextView>(id).text.toString()
        assertEquals(listOf("loja1", "11222333000144", "Loja Exemplo Ltda", "compras@lojaexemplo.example", "T1"),
            listOf(R.id.txtUserName, R.id.txtCnpj, R.id.txtCompanyName, R.id.txtEmail, R.id.txtPriceTable).map(::text))
        assertEquals(database.parametersDao().getParameters()!!.lastUpdate, text(R.id.txtUpdateDate))

        val button = settings.findViewById<View>(R.id.btnUpdateData)
        button.performClick()
        idleUntil { ShadowToast.getLatestToast() != null }
        assertEquals(app.getString(R.string.success_update_message_dialog), ShadowToast.getTextOfLatestToast())
        // The button is usable again once the update finishes.
        assertTrue(button.isEnabled)
        assertEquals((1..5).map { "REF${it}00" }, database.productDao().all().map { it.reference })
        assertEquals(1, database.salesOrderDao().allHeaderOrders().size)

        val lastUpdate = database.parametersDao().getParameters()!!.lastUpdate
        server.stop()
        button.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.fail_update_message_dialog) }
        assertEquals(5, database.productDao().all().size)
        assertEquals(1, database.salesOrderDao().allHeaderOrders().size)
        // A failed update must not move the last-update stamp.
        assertEquals(lastUpdate, database.parametersDao().getParameters()!!.lastUpdate)
    }
}

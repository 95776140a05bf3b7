/*
 * Fills the login form and clicks the button, then reads either the started activity or the error
 * label. The right password stores the user and opens home; a wrong password, a blocked user or
 * empty fields show the generic failure text; an unreachable server shows some other, non-empty
 * message.
 */
package com.app.freeway_lojista

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.app.freeway_lojista.ui.home.HomeActivity
import com.app.freeway_lojista.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LoginTest : AppTest() {

    private fun tryLogin(user: String, password: String): LoginActivity {
        val activity = launch<LoginActivity>()
        activity.findViewById<EditText>(R.id.edtUsername).setText(user)
        activity.findViewById<EditText>(R.id.edtPassword).setText(password)
        activity.findViewById<View>(R.id.btnLogin).performClick()
        return activity
    }

    private fun error(activity: LoginActivity): String {
        val message = activity.findViewById<TextView>(R.id.edtErrorMessage)
        // The error label becomes visible only once the login attempt answers, so its text is read
        // after that.
        idleUntil { message.visibility == View.VISIBLE }
        return message.text.toString()
    }

    @Test
    fun rightPasswordStoresUserAndOpensHome() {
        tryLogin("loja1", "1234")
        assertEquals(HomeActivity::class.java.name, started())
        assertEquals("11222333000144", database.userLoggedDao().all().single().cnpj)
    }

    @Test
    fun wrongPasswordBlockedUserOrEmptyFieldsAreRefused() {
        val failed = app.getString(R.string.login_failed)
        assertEquals(failed, error(tryLogin("loja1", "errada")))
        assertEquals(failed, error(tryLogin("bloqueada", "1234")))
        assertEquals(failed, error(tryLogin("", "")))
        // None of the three refused attempts may store a user row.
        assertTrue(database.userLoggedDao().all().isEmpty())
    }

    @Test
    fun unreachableServerShowsTheExceptionMessage() {
        server.stop()
        val message = error(tryLogin("loja1", "1234"))
        assertTrue(message.isNotBlank())
        // Differing from login_failed shows that a connection error is reported by its own
        // message, not by the generic refusal.
        assertNotEquals(app.getString(R.string.login_failed), message)
    }
}

/*
 * Launches the splash screen in three stored-user states and checks where it routes: no user goes
 * to login, a logged user goes to home, and a blocked user is first told so in a dialog whose OK
 * leads to login.
 */
package com.app.freeway_lojista

import android.content.DialogInterface
import android.widget.TextView
import com.app.freeway_lojista.database.model.UserLogged
import com.app.freeway_lojista.ui.home.HomeActivity
import com.app.freeway_lojista.ui.login.LoginActivity
import com.app.freeway_lojista.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class StartTest : AppTest() {

    @Test
    fun nobodyLoggedOpensLogin() {
        val splash = launch<SplashActivity>()
        assertEquals("Versão 1.0", splash.findViewById<TextView>(R.id.txtVersion).text.toString())
        assertEquals(LoginActivity::class.java.name, started())
    }

    @Test
    fun allowedUserOpensHome() {
        login()
        launch<SplashActivity>()
        assertEquals(HomeActivity::class.java.name, started())
    }

    @Test
    fun blockedUserIsToldAndSentToLogin() {
        // The blocked user is written straight into the table as if already logged, so only a
        // check at start can reveal the block.
        database.userLoggedDao().add(UserLogged("3", "bloqueada", "", "33444555000166", "Loja Fechada Ltda", "MG", "T1"))
        launch<SplashActivity>()
        idleUntil { runCatching { dialog().isShowing }.getOrDefault(false) }
        assertEquals("Usuário não encontrado ou bloqueado.", dialogMessage())
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(LoginActivity::class.java.name, started())
    }
}

package com.app.freeway_lojista

import android.content.DialogInterface
import android.widget.TextView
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
        var started: String? = null
        idleUntil { nextStarted()?.also { started = it } != null }
        assertEquals(LoginActivity::class.java.name, started)
    }
}

package com.app.freeway_lojista

import android.app.Activity
import com.app.freeway_lojista.ui.splash.SplashActivity
import org.junit.Test
import org.robolectric.Robolectric

/**
 * The host's part of the README's start command: Robolectric has created App from the manifest;
 * this launches the launcher activity against the server's stand-in, follows the screens it opens
 * until one settles, and prints that screen's visible texts. Not part of the test run.
 */
class AppHost : AppTest() {
    @Test
    fun start() {
        var activity: Activity = launch<SplashActivity>()
        while (true) {
            var next: String? = null
            try {
                idleUntil { nextStarted()?.also { next = it } != null }
            } catch (settled: AssertionError) {
                break
            }
            activity = Robolectric.buildActivity(Class.forName(next!!) as Class<Activity>).setup().get()
        }
        println("Showing: ${activity.javaClass.simpleName}")
        texts(activity.window.decorView).filter { it.isNotBlank() }.forEach { println("  $it") }
    }
}

package com.app.freeway_lojista

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.app.freeway_lojista.business.HomeBusiness
import com.app.freeway_lojista.business.LoginBusiness
import com.app.freeway_lojista.config.BASE_URL_PROPERTY
import com.app.freeway_lojista.database.config.AppDatabase
import com.app.freeway_lojista.stubs.StubServer
import kotlinx.coroutines.runBlocking
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.ImageLoaderBuilder
import okhttp3.OkHttpClient
import java.net.UnknownHostException
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin

/**
 * Runs each test on the App that Robolectric creates from the manifest, with the server's stand-in
 * on this machine, and a fresh database.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: StubServer
    val app: Application get() = RuntimeEnvironment.getApplication()
    val database: AppDatabase get() = AppDatabase.getInstance(app)

    @Before
    fun startServer() {
        server = StubServer()
        System.setProperty(BASE_URL_PROPERTY, server.start())
        // the pictures' hosts are out of reach: Coil asks no one and shows no_picture
        Coil.setImageLoader(ImageLoaderBuilder(app).okHttpClient(OkHttpClient.Builder().dns { throw UnknownHostException(it) }.build()).build())
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        AppDatabase::class.java.getDeclaredField("appDatabase").apply { isAccessible = true }.get(null)
            ?.let { (it as AppDatabase).close() }
        AppDatabase::class.java.getDeclaredField("appDatabase").apply { isAccessible = true }.set(null, null)
    }

    inline fun <reified T> koin(): T = GlobalContext.get().get()

    fun login(user: String = "loja1", password: String = "1234") =
        runBlocking { koin<LoginBusiness>().doLogin(user, password) }

    fun firstUpdate() = runBlocking { koin<HomeBusiness>().doFirstUpdate() }

    var controller: ActivityController<out Activity>? = null

    inline fun <reified T : Activity> launch(): T = Robolectric.buildActivity(T::class.java).also { controller = it }.setup().get()

    /** Recreates the last launched activity, as a rotation does, and gives the new one. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> recreate(): T = controller!!.recreate().get() as T

    /** Runs the main looper until the condition holds, letting the IO threads answer meanwhile. */
    fun idleUntil(condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not reached")
    }

    fun nextStarted(): String? = shadowOf(app).nextStartedActivity?.component?.className

    /** The activity that the app starts next, waiting for it. */
    fun started(): String {
        var started: String? = null
        idleUntil { nextStarted()?.also { started = it } != null }
        return started!!
    }

    fun dialog(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    fun dialogMessage(): String = dialog().findViewById<TextView>(android.R.id.message)!!.text.toString()

    fun idle() = idleUntil { true }

    /** The rows that the list shows, laid out. */
    fun rows(activity: Activity, list: Int): List<View> {
        idle()
        val recycler = activity.findViewById<RecyclerView>(list)
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }
    }

    fun clickRow(activity: Activity, list: Int, text: String) {
        rows(activity, list).first { text in texts(it) }.performClick()
        idle()
    }

    fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        else -> emptyList()
    }
}

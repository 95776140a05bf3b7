/*
 * Starts Koin once, when the application process is created, handing it the application context
 * and the remote, coroutine, view model and business rule modules so injected classes can resolve
 * their dependencies.
 */
package com.app.freeway_lojista

import android.app.Application
import com.app.freeway_lojista.config.businessRuleModule
import com.app.freeway_lojista.config.coroutineModule
import com.app.freeway_lojista.config.remoteModule
import com.app.freeway_lojista.config.viewModelModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class App: Application() {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@App)
            modules(listOf(remoteModule, coroutineModule, viewModelModule, businessRuleModule))
        }
    }
}

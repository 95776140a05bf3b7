/*
 * Declares the Koin modules that build the app's dependency graph: the HTTP and Retrofit stack,
 * repositories, business classes, view models and a coroutine context. Koin fills each get() by
 * the requested type, so every constructor parameter needs a matching definition in a loaded
 * module. Definitions are resolved when first requested, not in declaration order.
 */
package com.app.freeway_lojista.config

import com.app.freeway_lojista.business.BagBusiness
import com.app.freeway_lojista.business.HomeBusiness
import com.app.freeway_lojista.business.LoginBusiness
import com.app.freeway_lojista.business.MediasBusiness
import com.app.freeway_lojista.business.OrdersBusiness
import com.app.freeway_lojista.business.ProductsBusiness
import com.app.freeway_lojista.business.SettingsBusiness
import com.app.freeway_lojista.data.repository.Home.HomeRemoteRepository
import com.app.freeway_lojista.data.repository.salesOrders.SalesOrdersRemoteRepository
import com.app.freeway_lojista.data.source.Api
import com.app.freeway_lojista.ui.bag.BagViewModel
import com.app.freeway_lojista.ui.home.HomeViewModel
import com.app.freeway_lojista.ui.login.LoginViewModel
import com.app.freeway_lojista.ui.media.MediasViewModel
import com.app.freeway_lojista.ui.orders.OrdersViewModel
import com.app.freeway_lojista.ui.products.FiltersViewModel
import com.app.freeway_lojista.ui.products.ProductsViewModel
import com.app.freeway_lojista.ui.settings.SettingsViewModel
import com.app.freeway_lojista.ui.splash.SplashViewModel
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import kotlin.coroutines.CoroutineContext

/**
 * The singletons chain: the OkHttpClient feeds Retrofit, and Retrofit creates the Api
 * implementation, so anything that asks for Api shares one client.
 */
val remoteModule = module {
    single { provideOkHttpClient() }
    single { provideRetrofit(get<OkHttpClient>()) }
    // The explicit Api type lets get<Api>() find this definition rather than a Retrofit-typed one.
    single<Api> { get<Retrofit>().create(Api::class.java) }
}


/**
 * viewModel ties each instance to its Android owner's lifecycle, and each constructor takes two
 * dependencies resolved by type.
 */
val viewModelModule = module {

    viewModel { LoginViewModel(get(), get()) }

    viewModel { HomeViewModel(get(), get()) }

    viewModel { ProductsViewModel(get(), get()) }

    viewModel { BagViewModel(get(), get()) }

    viewModel { SettingsViewModel(get(), get()) }

    viewModel { OrdersViewModel(get(), get()) }

    viewModel { FiltersViewModel(get(), get()) }

    viewModel { SplashViewModel(get(), get()) }

    viewModel { MediasViewModel(get(), get()) }
}


val businessRuleModule = module {

    single { com.app.freeway_lojista.data.repository.login.LoginRemoteRepository(get()) }

    single {
        LoginBusiness(
            get(), get()
        )
    }

    single {
            ProductsBusiness(get())
    }

    single {
        HomeBusiness(
            get(),
            get()
        )
    }

    single { BagBusiness(get()) }

    // Registering these repositories after the business classes that may use them still works,
    // because lookups happen lazily.
    single { HomeRemoteRepository(get()) }

    single { SalesOrdersRemoteRepository(get()) }

    single { SettingsBusiness(get(), get()) }

    single { OrdersBusiness(get(), get()) }

    single { MediasBusiness(get(), get()) }
}


val coroutineModule = module {
    // Whatever receives this CoroutineContext runs on the Android main thread unless it switches
    // dispatcher.
    single<CoroutineContext> { Dispatchers.Main }
}

package com.elnevik.storefrontapp

import android.app.Application
import app.home.ui.homeModule
import app.start.startModule
import app.userprofile.accountModule
import checkout.checkoutModule
import com.elnevik.storefrontapp.di.SERVER_URL
import com.elnevik.storefrontapp.di.dataSourcesModule
import com.elnevik.storefrontapp.di.networkModule
import com.makane.asianrest.R
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import orderhistory.OrdersHistoryModule

/**
 * Starts Koin with every module. The shop server's address is the system property server_url
 * when set, else the app's server_url setting.
 */
class StoreFrontApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // A host (Robolectric) creates the Application anew in the same process: Koin starts afresh.
        stopKoin()
        startKoin {
            androidContext(this@StoreFrontApplication)
            // A system property set before start, as tests can do, overrides the server_url
            // resource.
            properties(mapOf(SERVER_URL to (System.getProperty(SERVER_URL) ?: getString(R.string.server_url))))
            // Every type that any module resolves with get() must be defined in one of these
            // modules.
            modules(
                networkModule, dataSourcesModule, startModule, homeModule, accountModule, checkoutModule,
                OrdersHistoryModule.ordersHistoryModule
            )
        }
    }
}

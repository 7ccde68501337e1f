package com.elnevik.storefrontapp.data

import android.os.Looper
import app.store.StoreDataSource
import com.elnevik.storefrontapp.data.auth.AuthDataSource
import com.elnevik.storefrontapp.data.basket.BasketDataSource
import com.elnevik.storefrontapp.data.basket.models.AddToCartRequest
import com.elnevik.storefrontapp.data.basket.models.CustomFieldsRequest
import com.elnevik.storefrontapp.data.remote.RepoResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.di.SERVER_URL
import com.elnevik.storefrontapp.di.dataSourcesModule
import com.elnevik.storefrontapp.di.networkModule
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/**
 * The data sources as the app wires them (Koin modules), talking to the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
abstract class StandInTest : KoinComponent {
    protected val server = StandInServer().start()

    @Before
    fun startApp() {
        // The app's Application (or an earlier test) has started Koin already.
        stopKoin()
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            properties(mapOf(SERVER_URL to server.url))
            modules(networkModule, dataSourcesModule)
        }
    }

    @After
    fun stopApp() {
        // Koin is stopped so the next test's startKoin begins from nothing.
        stopKoin()
        server.stop()
    }

    /** Delivers what the data sources posted to their LiveData. */
    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Fails the test unless this is a success, naming the response in the message, then gives its
     * body.
     */
    protected fun <T> RepoResponse<T>.body(): T {
        assertTrue("expected a success, got $this", this is RepoSuccessResponse)
        return (this as RepoSuccessResponse).body
    }

    /** Loads the store, so that the current branch (1) keys the user and the cart. */
    protected suspend fun openStore() = get<StoreDataSource>().getStoreInfo(true).body()

    protected suspend fun signIn() = get<AuthDataSource>().login("mona@shop.example", "sesame").body()

    /** A new cart of the current branch holding two regular ramen (5.000 KWD). */
    protected suspend fun cartWithRamen(): String {
        val basket = get<BasketDataSource>()
        val cartId = basket.createCart(1).body().data.cartId!!
        // body() makes a refused add fail here, not at a later assertion.
        basket.addToCart(AddToCartRequest(cartId, 1, 2, ArrayList(), listOf(CustomFieldsRequest(listOf("Regular"), "size")))).body()
        return cartId
    }
}

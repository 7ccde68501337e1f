package com.elnevik.storefrontapp.di

import android.content.Context
import app.orders.OrdersRemoteDataSource
import app.orders.OrdersRepository
import app.store.StoreDataSource
import app.store.StoreLocalDataSource
import app.store.StoreRemoteDataSource
import app.store.StoreRepository
import com.elnevik.storefrontapp.data.ads.AdsBannerDataSource
import com.elnevik.storefrontapp.data.ads.AdsBannerRepository
import com.elnevik.storefrontapp.data.auth.AuthDataSource
import com.elnevik.storefrontapp.data.auth.AuthRepository
import com.elnevik.storefrontapp.data.basket.BasketDataSource
import com.elnevik.storefrontapp.data.basket.BasketRepository
import com.elnevik.storefrontapp.data.checkout.CheckoutDataSource
import com.elnevik.storefrontapp.data.checkout.CheckoutRepository
import com.elnevik.storefrontapp.data.common.CommonDataSource
import com.elnevik.storefrontapp.data.common.CommonRepository
import com.elnevik.storefrontapp.data.product.ProductDataSource
import com.elnevik.storefrontapp.data.product.ProductRepository
import com.elnevik.storefrontapp.data.remote.ApiEndpoints
import com.elnevik.storefrontapp.data.remote.StoreFrontAuthenticator
import com.elnevik.storefrontapp.data.remote.storeFrontMoshi
import com.elnevik.storefrontapp.data.trackingorder.OrderTrackingDataSource
import com.elnevik.storefrontapp.data.trackingorder.OrderTrackingRepository
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The Koin property holding the shop server's address, e.g. "http://127.0.0.1:8080/". */
const val SERVER_URL = "server_url"

/**
 * Moshi, the HTTP client (the signed-in user's bearer token and the chosen branch's host on every
 * call, StoreFrontAuthenticator renewing the token on a 401) and the server's ApiEndpoints.
 */
val networkModule = module {
    // The one shared Moshi, so Retrofit's converter below also reads the delivery and payment
    // subtypes.
    single<Moshi> { storeFrontMoshi }
    // Built once. The interceptor reads the token and the branch on every request, so a new branch
    // or a new token takes effect without a new client.
    single {
        // Looked up per call: the data sources themselves need this client.
        val scope = this
        OkHttpClient.Builder()
            .addInterceptor(Interceptor { chain ->
                val stores = scope.get<StoreDataSource>()
                // An OkHttp interceptor runs synchronously on the call's thread, so the suspend
                // lookups are run blocking here. The token is asked for by the current branch's
                // id, one token per branch.
                val (token, host) = runBlocking {
                    scope.get<AuthDataSource>().getAccessToken(stores.getCurrentBranchId()) to stores.getCurrentBranch()?.host
                }
                val request = chain.request().newBuilder()
                // Without a token the request goes out with no Authorization header.
                token?.let { request.header("Authorization", "Bearer $it") }
                // The server answers for the branch a call names, as a call to its host would.
                host?.let { request.header("Host", it) }
                chain.proceed(request.build())
            })
            .authenticator(StoreFrontAuthenticator())
            .build()
    }
    // The SERVER_URL Koin property must be set, and must end in "/" as Retrofit requires, or
    // ApiEndpoints cannot be created.
    single<ApiEndpoints> {
        Retrofit.Builder()
            .baseUrl(getProperty<String>(SERVER_URL))
            .client(get())
            .addConverterFactory(MoshiConverterFactory.create(get()))
            .build()
            .create(ApiEndpoints::class.java)
    }
}

/** Every data source, with the app's SharedPreferences for what is kept on the device. */
val dataSourcesModule = module {
    // One private preferences file, "storefront", handed to every data source below that asks for
    // SharedPreferences.
    single { androidContext().getSharedPreferences("storefront", Context.MODE_PRIVATE) }
    single<StoreDataSource> { StoreRepository(StoreRemoteDataSource(get()), StoreLocalDataSource(get(), get())) }
    single<AuthDataSource> { AuthRepository(get(), get(), get(), get()) }
    single<BasketDataSource> { BasketRepository(get(), get(), get()) }
    single<CommonDataSource> { CommonRepository(get()) }
    single<ProductDataSource> { ProductRepository(get()) }
    single<CheckoutDataSource> { CheckoutRepository(get()) }
    single<OrderTrackingDataSource> { OrderTrackingRepository(get()) }
    single<AdsBannerDataSource> { AdsBannerRepository(get()) }
    // Unlike the others, this one is bound by the repository type, with the remote data source as
    // its implementation.
    single<OrdersRepository> { OrdersRemoteDataSource(get()) }
}

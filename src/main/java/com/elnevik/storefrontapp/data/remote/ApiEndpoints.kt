/*
 * Declares the shop server's HTTP calls for Retrofit. Every call suspends and returns the raw
 * Response around a GenericResponse envelope, and apiCall with RepoResponse.create turns it into a
 * success, empty or error result. The calls cover store info, catalogue, cart, checkout,
 * authentication and order history. Paths carry no leading slash, so Retrofit resolves them
 * against the configured base URL, and it appends Query parameters to the URL.
 */
package com.elnevik.storefrontapp.data.remote

import com.elnevik.storefrontapp.data.ads.AdBanner
import com.elnevik.storefrontapp.data.auth.models.ChangePasswordRequest
import com.elnevik.storefrontapp.data.auth.models.CodeRequest
import com.elnevik.storefrontapp.data.auth.models.Country
import com.elnevik.storefrontapp.data.auth.models.LoginRequest
import com.elnevik.storefrontapp.data.auth.models.LoginResponse
import com.elnevik.storefrontapp.data.auth.models.RefreshTokenRequest
import com.elnevik.storefrontapp.data.auth.models.RefreshTokenResponse
import com.elnevik.storefrontapp.data.auth.models.SignUpRequest
import com.elnevik.storefrontapp.data.auth.models.UserProfile
import com.elnevik.storefrontapp.data.basket.models.AddToCartRequest
import com.elnevik.storefrontapp.data.basket.models.CartResponse
import com.elnevik.storefrontapp.data.checkout.models.AddPaymentRequest
import com.elnevik.storefrontapp.data.checkout.models.AddressCountry
import com.elnevik.storefrontapp.data.checkout.models.CreateOrderRequest
import com.elnevik.storefrontapp.data.checkout.models.CreateOrderResponse
import com.elnevik.storefrontapp.data.checkout.models.DeliveryMethodsResponse
import com.elnevik.storefrontapp.data.checkout.models.PaymentMethod
import com.elnevik.storefrontapp.data.checkout.models.PlaceOrderRequest
import com.elnevik.storefrontapp.data.checkout.models.ShippingRateRequest
import com.elnevik.storefrontapp.data.checkout.models.ShippingRateResponse
import com.elnevik.storefrontapp.data.ordershistory.models.OrderHistoryItem
import com.elnevik.storefrontapp.data.product.models.Collections
import com.elnevik.storefrontapp.data.product.models.ListProducts
import com.elnevik.storefrontapp.data.product.models.Product
import com.elnevik.storefrontapp.data.store.models.Store
import com.elnevik.storefrontapp.data.store.models.StoreStatus
import com.elnevik.storefrontapp.data.trackingorder.LastOrderResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The shop server's calls, relative to the server address setting. Calls marked (auth) need the
 * signed-in user's bearer token.
 */
interface ApiEndpoints {
    /**
     * Store details and status need no user, yet the client's interceptor still adds a bearer
     * token and branch Host header whenever those exist.
     */
    @GET("store")
    suspend fun getStoreInfo(): Response<GenericResponse<Store>>

    @GET("store/status")
    suspend fun getStoreStatus(): Response<GenericResponse<StoreStatus>>

    /**
     * ProductRepository keeps the first successful answer and reuses it unless it is asked to
     * force a fetch.
     */
    @GET("collections")
    suspend fun getCollections(): Response<GenericResponse<List<Collections>>>

    /**
     * The unfiltered product list by page; ProductRepository only ever asks for page 1 and caches
     * that answer.
     */
    @GET("products")
    suspend fun getProducts(@Query("page") page: Int): Response<GenericResponse<ListProducts>>

    /** One page of a collection's products. */
    @GET("products")
    suspend fun getCollectionProducts(@Query("collection") collectionId: Int?, @Query("page") page: Int): Response<GenericResponse<ListProducts>>

    /**
     * The id fills the path segment, so getProduct(42) requests products/42.
     */
    @GET("products/{id}")
    suspend fun getProduct(@Path("id") productId: Int): Response<GenericResponse<Product>>

    /**
     * The envelope holds one banner, not a list.
     */
    @GET("ads/banner")
    suspend fun getAdsBanner(): Response<GenericResponse<AdBanner>>

    /**
     * Sent without a body; the other cart calls name a cart by a String id in the path or query.
     */
    @POST("carts")
    suspend fun createCart(): Response<GenericResponse<CartResponse>>

    @GET("carts/{id}")
    suspend fun getCart(@Path("id") cartId: String): Response<GenericResponse<CartResponse>>

    /**
     * The AddToCartRequest is sent as the JSON body, written by the Moshi converter that
     * networkModule configures.
     */
    @POST("carts/items")
    suspend fun addToCart(@Body request: AddToCartRequest): Response<GenericResponse<CartResponse>>

    /** quantity 0 takes the line out. */
    @PUT("carts/{id}/items/{item}")
    suspend fun updateCartItem(
        @Path("id") cartId: String,
        @Path("item") itemId: Int,
        @Query("quantity") quantity: Int
    ): Response<GenericResponse<CartResponse>>

    @GET("checkout/delivery-methods")
    suspend fun getDeliveryMethods(): Response<GenericResponse<DeliveryMethodsResponse>>

    @POST("checkout/shipping-rates")
    suspend fun getShippingRates(@Body request: ShippingRateRequest): Response<GenericResponse<List<ShippingRateResponse>>>

    /** Turns the cart into a pending order (or updates the cart's pending one) and prices it. */
    @POST("checkout/orders")
    suspend fun createOrder(@Body request: CreateOrderRequest): Response<GenericResponse<CreateOrderResponse>>

    /**
     * placeOrder and addPayment answer with the same CreateOrderResponse shape as createOrder.
     */
    @POST("checkout/place-order")
    suspend fun placeOrder(@Body request: PlaceOrderRequest): Response<GenericResponse<CreateOrderResponse>>

    @POST("checkout/payments")
    suspend fun addPayment(@Body request: AddPaymentRequest): Response<GenericResponse<CreateOrderResponse>>

    /**
     * storeFrontMoshi reads each element's "type" to build a CashOnDelivery, BankTransfer or
     * CheckoutPay; a type it does not know fails the whole read.
     */
    @GET("checkout/payment-methods")
    suspend fun getPaymentMethods(): Response<GenericResponse<List<PaymentMethod>>>

    /**
     * Checkout's countries come as AddressCountry, a different type from the Country list under
     * countries that getCountries returns.
     */
    @GET("checkout/countries")
    suspend fun getDeliveryCountries(): Response<GenericResponse<List<AddressCountry>>>

    /**
     * The request needs no token, but the interceptor still adds one whenever AuthDataSource
     * returns an access token.
     */
    @POST("auth/login")
    suspend fun login(@Body request: LoginRequest): Response<GenericResponse<LoginResponse>>

    @POST("auth/refresh")
    suspend fun refreshToken(@Body request: RefreshTokenRequest): Response<GenericResponse<RefreshTokenResponse>>

    /** (auth) */
    @GET("auth/profile")
    suspend fun getUserProfile(): Response<GenericResponse<UserProfile>>

    /** (auth) Ends the session on the server: its tokens stop working. */
    @POST("auth/logout")
    suspend fun logout(): Response<GenericResponse<Any>>

    /** (auth) The user's placed orders, newest first, one page at a time from 1. */
    @GET("orders")
    suspend fun getOrdersHistory(@Query("page") page: Int): Response<GenericResponse<List<OrderHistoryItem>>>

    /** (auth) Adds the order's lines to the cart. */
    @POST("orders/{id}/reorder")
    suspend fun reorder(@Path("id") orderId: Int, @Query("cart") cartId: String): Response<GenericResponse<CartResponse>>

    /** (auth) */
    @GET("orders/last")
    suspend fun getLastOrder(): Response<GenericResponse<LastOrderResponse>>

    /**
     * Answers with the same LoginResponse as login, but sends no credentials.
     */
    @POST("auth/guest")
    suspend fun guestLogin(): Response<GenericResponse<LoginResponse>>

    /** Registers an unverified user and e-mails them a code. */
    @POST("auth/register")
    suspend fun signUp(@Body request: SignUpRequest): Response<GenericResponse<Any>>

    /**
     * CodeRequest is shared by verifyEmail, resendVerificationEmail, forgetPassword, sendPhoneCode
     * and loginByPhone; of these, only verifyEmail and loginByPhone answer with a LoginResponse.
     */
    @POST("auth/verify-email")
    suspend fun verifyEmail(@Body request: CodeRequest): Response<GenericResponse<LoginResponse>>

    @POST("auth/resend-code")
    suspend fun resendVerificationEmail(@Body request: CodeRequest): Response<GenericResponse<Any>>

    @POST("auth/forgot-password")
    suspend fun forgetPassword(@Body request: CodeRequest): Response<GenericResponse<Any>>

    @GET("countries")
    suspend fun getCountries(): Response<GenericResponse<List<Country>>>

    /**
     * Calls typed GenericResponse<Any> have no typed payload; Moshi reads data as whatever JSON
     * arrives, as maps, lists or plain values.
     */
    @POST("auth/phone/code")
    suspend fun sendPhoneCode(@Body request: CodeRequest): Response<GenericResponse<Any>>

    @POST("auth/phone/login")
    suspend fun loginByPhone(@Body request: CodeRequest): Response<GenericResponse<LoginResponse>>

    /** (auth) */
    @PUT("auth/profile")
    suspend fun saveUserProfile(@Body profile: UserProfile): Response<GenericResponse<UserProfile>>

    /** (auth) */
    @POST("auth/change-password")
    suspend fun changePassword(@Body request: ChangePasswordRequest): Response<GenericResponse<Any>>
}

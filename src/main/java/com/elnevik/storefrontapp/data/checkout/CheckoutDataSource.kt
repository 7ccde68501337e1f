package com.elnevik.storefrontapp.data.checkout

import com.elnevik.storefrontapp.data.checkout.models.AddPaymentRequest
import com.elnevik.storefrontapp.data.checkout.models.AddressCountry
import com.elnevik.storefrontapp.data.checkout.models.CreateOrderRequest
import com.elnevik.storefrontapp.data.checkout.models.CreateOrderResponse
import com.elnevik.storefrontapp.data.checkout.models.DeliveryMethodsResponse
import com.elnevik.storefrontapp.data.checkout.models.PaymentMethod
import com.elnevik.storefrontapp.data.checkout.models.PlaceOrderRequest
import com.elnevik.storefrontapp.data.checkout.models.ShippingRateRequest
import com.elnevik.storefrontapp.data.checkout.models.ShippingRateResponse
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse

/**
 * Checkout: delivery methods and shipping rates, then the order made from the cart, placed and
 * paid. Refused fields arrive as a ValidationException.
 */
interface CheckoutDataSource {
    /**
     * The delivery methods the shop offers for checkout.
     */
    suspend fun getDeliveryMethods(): RepoResponse<GenericResponse<DeliveryMethodsResponse>>

    /**
     * Rates for the address in the request. There may be several to choose from.
     */
    suspend fun getShippingRate(request: ShippingRateRequest): RepoResponse<GenericResponse<List<ShippingRateResponse>>>

    /** Moves the cart's lines into the cart's pending order and prices it. */
    suspend fun createOrder(createOrderRequest: CreateOrderRequest): RepoResponse<GenericResponse<CreateOrderResponse>>

    /**
     * Places the pending order that createOrder priced.
     */
    suspend fun placeOrder(request: PlaceOrderRequest): RepoResponse<GenericResponse<CreateOrderResponse>>

    /**
     * Records the payment of a placed order; see AddPaymentRequest.
     */
    suspend fun addPayment(request: AddPaymentRequest): RepoResponse<GenericResponse<CreateOrderResponse>>

    /**
     * The payment methods offered at checkout.
     */
    suspend fun getPaymentMethods(): RepoResponse<GenericResponse<List<PaymentMethod>>>

    /** The countries delivered to, each with its cities. */
    suspend fun getDeliveryCountries(): RepoResponse<GenericResponse<List<AddressCountry>>>
}

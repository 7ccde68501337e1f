/*
 * Serves checkout by passing each request to its ApiEndpoints call inside apiCall and returning
 * the result unchanged; it keeps no state and caches nothing, so every call reaches the server.
 */
package com.elnevik.storefrontapp.data.checkout

import com.elnevik.storefrontapp.data.checkout.models.AddPaymentRequest
import com.elnevik.storefrontapp.data.checkout.models.CreateOrderRequest
import com.elnevik.storefrontapp.data.checkout.models.PlaceOrderRequest
import com.elnevik.storefrontapp.data.checkout.models.ShippingRateRequest
import com.elnevik.storefrontapp.data.remote.ApiEndpoints
import com.elnevik.storefrontapp.data.remote.apiCall

class CheckoutRepository(private val endpoints: ApiEndpoints) : CheckoutDataSource {
    override suspend fun getDeliveryMethods() = apiCall { endpoints.getDeliveryMethods() }

    /**
     * The interface's getShippingRate maps onto the endpoint named getShippingRates; the reply is
     * a list of rates.
     */
    override suspend fun getShippingRate(request: ShippingRateRequest) = apiCall { endpoints.getShippingRates(request) }

    override suspend fun createOrder(createOrderRequest: CreateOrderRequest) =
        apiCall { endpoints.createOrder(createOrderRequest) }

    /**
     * placeOrder and addPayment both answer with CreateOrderResponse totals.
     */
    override suspend fun placeOrder(request: PlaceOrderRequest) = apiCall { endpoints.placeOrder(request) }

    override suspend fun addPayment(request: AddPaymentRequest) = apiCall { endpoints.addPayment(request) }

    override suspend fun getPaymentMethods() = apiCall { endpoints.getPaymentMethods() }

    override suspend fun getDeliveryCountries() = apiCall { endpoints.getDeliveryCountries() }
}

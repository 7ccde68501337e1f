/*
 * Body of the create-order call: delivery address, cart, optional promo code and wallet amount,
 * payment method and chosen shipping rate.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.Json

data class CreateOrderRequest(
    @Json(name = "address") val addressObject: AppAddress?,
    @Json(name = "cart_id") val cartId: String?,
    @Json(name = "promo_code") val promoCode: String?,
    @Json(name = "wallet_amount") val walletAmount: Double? = null,
    @Json(name = "payment_method") val paymentMethod: String?,
    @Json(name = "shipping_rate") val shippingRate: ShippingRateResponse?
)

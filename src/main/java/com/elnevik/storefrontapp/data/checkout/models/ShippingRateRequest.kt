/*
 * Body of the shipping-rate query: cart, delivery method, address and regions; every field is
 * mutable and may stay null.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.Json

data class ShippingRateRequest(
    @Json(name = "cart_id") var cartId: String? = null,
    @Json(name = "delivery_method") var deliveryMethod: String? = null,
    @Json(name = "address") var address: AppAddress? = null,
    @Json(name = "regions") var regions: List<String>? = null
)

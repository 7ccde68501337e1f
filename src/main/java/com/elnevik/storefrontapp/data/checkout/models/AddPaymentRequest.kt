package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.Json

/** Records the payment of a placed order; reference is the payment screen's, if any. */
data class AddPaymentRequest(
    @Json(name = "order_id") val orderId: Int?,
    @Json(name = "reference") val reference: String? = null
)

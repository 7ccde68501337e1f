package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.Json

/**
 * An order's totals as display texts: the basket, each adjustment (coupon, shipping) and the
 * total.
 */
data class CreateOrderResponse(
    @Json(name = "order_id") val orderId: Int?,
    @Json(name = "basket_total") val basketTotal: String?,
    @Json(name = "total") val total: String?,
    @Json(name = "coupon_code") val couponCode: String?,
    @Json(name = "adjustments") val adjustments: List<Adjustment>?
)

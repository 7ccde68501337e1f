package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.Json

/** A change to the basket total; code is the coupon's, blank for shipping. */
data class Adjustment(
    @Json(name = "code") val code: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "value") val value: String?
)

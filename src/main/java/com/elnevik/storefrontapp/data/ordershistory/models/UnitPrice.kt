package com.elnevik.storefrontapp.data.ordershistory.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The price of one purchased item, read by UnitPriceJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class UnitPrice(
    @Json(name = "amount") val amount: Double?,
    @Json(name = "currency") val currency: String?
) : Serializable

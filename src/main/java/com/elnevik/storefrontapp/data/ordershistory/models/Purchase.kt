package com.elnevik.storefrontapp.data.ordershistory.models

import com.squareup.moshi.Json
import java.io.Serializable

/** One line of a past order. */
data class Purchase(
    @Json(name = "product_name") val productName: String?,
    @Json(name = "image_url") val imageUrl: String?,
    @Json(name = "quantity") val quantity: Int?,
    @Json(name = "unit_price") val unitPrice: UnitPrice?
) : Serializable

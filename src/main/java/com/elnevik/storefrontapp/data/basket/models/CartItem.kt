package com.elnevik.storefrontapp.data.basket.models

import com.squareup.moshi.Json

/**
 * One line of the cart: the unit price includes the chosen options, total is unit price times
 * quantity.
 */
data class CartItem(
    @Json(name = "id") val id: Int?,
    @Json(name = "product_id") val productId: Int?,
    @Json(name = "name") val name: String?,
    @Json(name = "quantity") val quantity: Int?,
    @Json(name = "unit_price") val unitPrice: Double?,
    @Json(name = "total") val total: Double?,
    @Json(name = "custom_fields") val customFields: List<CustomFieldsRequest>?
)

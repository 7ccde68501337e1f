package com.elnevik.storefrontapp.data.basket.models

import com.squareup.moshi.Json

/**
 * A cart: cartCount counts its lines, itemCount the pieces in them.
 */
data class CartResponse(
    @Json(name = "cart_id") val cartId: String?,
    @Json(name = "items") val items: List<CartItem>?,
    @Json(name = "cart_count") val cartCount: Int?,
    @Json(name = "item_count") val itemCount: Int?,
    @Json(name = "total_price") val totalPrice: Double?,
    @Json(name = "currency") val currency: String?
)

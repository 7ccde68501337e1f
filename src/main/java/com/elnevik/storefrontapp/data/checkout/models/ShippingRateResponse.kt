package com.elnevik.storefrontapp.data.checkout.models

import com.elnevik.storefrontapp.data.product.models.Price
import com.squareup.moshi.Json

/**
 * One shipping rate offered for the cart, method and address; isSelected is the app's own mark.
 */
data class ShippingRateResponse(
    @Json(name = "id") val id: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "price") val price: Price?
) {
    @Transient
    var isSelected: Boolean = false
}

/*
 * Body of the add-to-cart call: cart, product and quantity, plus custom meta values and per-key
 * custom field values.
 */
package com.elnevik.storefrontapp.data.basket.models

import com.squareup.moshi.Json

data class AddToCartRequest(
    @Json(name = "cart_id") val cartId: String,
    @Json(name = "product_id") val productId: Int,
    @Json(name = "quantity") val quantity: Int,
    @Json(name = "custom_meta_value") val customMetaValue: List<String>,
    @Json(name = "custom_fields") val customFields: List<CustomFieldsRequest>
)

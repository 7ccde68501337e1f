package com.elnevik.storefrontapp.data.store.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is optional and defaults to null.
 */
@JsonClass(generateAdapter = true)
data class ThemeSettings(
    @Json(name = "typography")
    val typography: FontFamily? = null,
    @Json(name = "appearance_mode")
    val appearanceMode: String? = null,
    @Json(name = "products_images")
    val productsImages: String? = null,
    @Json(name = "featured_collections")
    val featuredCollections: String? = null
)

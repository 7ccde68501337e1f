package com.elnevik.storefrontapp.data.product.models

import com.squareup.moshi.Json

/**
 * A collection of the catalogue; isSelected is the app's own mark of the chosen tab.
 */
data class Collections(
    @Json(name = "id") val id: Int?,
    @Json(name = "title") val title: String?,
    @Json(name = "images") val images: List<ImageUrl>?
) {
    @Transient
    var isSelected: Boolean = false
}

/*
 * Holds one image's address; Collections parcels just this string.
 */
package com.elnevik.storefrontapp.data.product.models

import com.squareup.moshi.Json

data class ImageUrl(
    @Json(name = "url") val url: String?
)

package com.elnevik.storefrontapp.data.ads

import com.squareup.moshi.Json

/** The shop's own promotion banner: its image and where a tap leads. */
data class AdBanner(
    @Json(name = "title") val title: String?,
    @Json(name = "image") val image: String?,
    @Json(name = "url") val url: String?
)

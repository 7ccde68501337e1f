/*
 * Holds five social link strings read from JSON; each defaults to an empty string, which
 * SocialLinksJsonAdapter supplies for any key absent from the input.
 */
package com.elnevik.storefrontapp.data.store.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialLinks(
    @Json(name = "facebook")
    val facebook: String = "",
    @Json(name = "twitter")
    val twitter: String = "",
    @Json(name = "instagram")
    val instagram: String = "",
    @Json(name = "youtube")
    val youtube: String = "",
    @Json(name = "snapchat")
    val snapchat: String = ""
)

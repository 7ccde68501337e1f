/*
 * Describes the body of a 401 reply, with the JSON keys detail and behavioral_error, both of which
 * may be null.
 */
package com.elnevik.storefrontapp.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Response401 (
    @Json(name = "detail") val msg:String?,
    @Json(name = "behavioral_error") val error:MetaCode?
)

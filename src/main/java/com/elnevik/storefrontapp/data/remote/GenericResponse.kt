package com.elnevik.storefrontapp.data.remote

import com.squareup.moshi.Json

/**
 * The envelope of every answer of the shop's server: the payload sits under "data".
 */
data class GenericResponse<out T>(
    @Json(name = "data") val data: T
)

package com.elnevik.storefrontapp.data.remote

import com.squareup.moshi.Json

/**
 * The machine-readable part of an error answer, e.g. the code of an expired token.
 */
data class MetaCode(
    @Json(name = "code") val code: String?
)

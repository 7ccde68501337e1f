package com.elnevik.storefrontapp.data.auth.models

import com.squareup.moshi.Json

/** A country phone numbers can belong to: its name and its dialling code, e.g. "+966". */
data class Country(
    @Json(name = "name") val name: String?,
    @Json(name = "code") val code: String?
)

package com.elnevik.storefrontapp.data.auth.models

import com.squareup.moshi.Json

/** An e-mail or a phone number, with the code the server sent to it once there is one. */
data class CodeRequest(
    @Json(name = "email") val email: String? = null,
    @Json(name = "phone") val phone: String? = null,
    @Json(name = "code") val code: String? = null
)

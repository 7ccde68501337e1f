/*
 * Body of the login call by e-mail and password.
 */
package com.elnevik.storefrontapp.data.auth.models

import com.squareup.moshi.Json

data class LoginRequest(
    @Json(name = "email") val email: String,
    @Json(name = "password") val password: String
)

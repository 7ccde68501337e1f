package com.elnevik.storefrontapp.data.auth.models

import com.squareup.moshi.Json

/**
 * The tokens of a sign-in: the access token goes with every call, the refresh token renews it.
 */
data class LoginResponse(
    @Json(name = "access_token") val accessToken: String,
    @Json(name = "refresh_token") val refreshToken: String
)

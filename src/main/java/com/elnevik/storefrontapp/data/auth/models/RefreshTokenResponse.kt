/*
 * Reply to a token refresh: only a new access token.
 */
package com.elnevik.storefrontapp.data.auth.models

import com.squareup.moshi.Json

data class RefreshTokenResponse(
    @Json(name = "access_token") val accessToken: String
)

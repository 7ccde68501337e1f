package com.elnevik.storefrontapp.data.auth

import com.elnevik.storefrontapp.data.auth.models.LoginResponse
import com.elnevik.storefrontapp.data.auth.models.RefreshTokenRequest
import com.elnevik.storefrontapp.data.auth.models.RefreshTokenResponse
import com.elnevik.storefrontapp.data.auth.models.UserProfile
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse

/**
 * Sign-in and the signed-in user. Tokens and the user's profile are kept on the device per store
 * id (the current branch id).
 */
interface AuthDataSource {
    /** Signs in and keeps the tokens for the current store. */
    suspend fun login(email: String, password: String): RepoResponse<GenericResponse<LoginResponse>>

    /**
     * In offline mode the profile kept on the device; otherwise the server's, which is then kept.
     */
    suspend fun getUserProfile(inOfflineMode: Boolean, storeId: Int?): RepoResponse<GenericResponse<UserProfile>>

    /** Ends the session on the server. */
    suspend fun logout(): RepoResponse<GenericResponse<Any>>

    /** Forgets the user of the store: tokens and profile. */
    suspend fun clearUser(userId: Int?)

    suspend fun refreshToken(request: RefreshTokenRequest): RepoResponse<GenericResponse<RefreshTokenResponse>>

    suspend fun getAccessToken(storeId: Int?): String?

    suspend fun getRefreshToken(storeId: Int?): String?

    suspend fun saveAccessToken(accessToken: String, storeId: Int?)

    suspend fun clearTokens(storeId: Int?)
}

package com.elnevik.storefrontapp.data.auth

import com.elnevik.storefrontapp.data.auth.models.Country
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
    suspend fun clearUser(storeId: Int?)

    /**
     * Asks the server for a new access token. Nothing is kept here; the caller saves it with
     * saveAccessToken.
     */
    suspend fun refreshToken(request: RefreshTokenRequest): RepoResponse<GenericResponse<RefreshTokenResponse>>

    /**
     * Null when no sign-in is kept for that store id.
     */
    suspend fun getAccessToken(storeId: Int?): String?

    suspend fun getRefreshToken(storeId: Int?): String?

    suspend fun saveAccessToken(accessToken: String, storeId: Int?)

    /**
     * Leaves the kept profile in place; clearUser removes both the tokens and the profile.
     */
    suspend fun clearTokens(storeId: Int?)

    /** Signs in as a guest and keeps the tokens for the current store. */
    suspend fun guestLogin(): RepoResponse<GenericResponse<LoginResponse>>

    /** Registers a user, who then verifies the e-mail with the code the server sends to it. */
    suspend fun signUp(
        firstName: String, lastName: String, email: String, password: String, mobilePhone: String
    ): RepoResponse<GenericResponse<Any>>

    /** Verifies the e-mail with its code, which signs the user in (the tokens are kept). */
    suspend fun verifyEmail(email: String, code: String): RepoResponse<GenericResponse<LoginResponse>>

    /**
     * Sends the code to the e-mail again; it does not sign the user in.
     */
    suspend fun resendVerificationEmail(email: String): RepoResponse<GenericResponse<Any>>

    /** Has the server e-mail a password reset link. */
    suspend fun forgetPassword(email: String): RepoResponse<GenericResponse<Any>>

    /**
     * The countries and dialling codes offered for phone numbers.
     */
    suspend fun getCountries(): RepoResponse<GenericResponse<List<Country>>>

    /** Has the server text a sign-in code to the phone number. */
    suspend fun sendPhoneCode(phone: String): RepoResponse<GenericResponse<Any>>

    /** Signs in with the code texted to the phone number and keeps the tokens. */
    suspend fun loginByPhone(phone: String, code: String): RepoResponse<GenericResponse<LoginResponse>>

    /** Saves the signed-in user's profile on the server, then on the device. */
    suspend fun saveUserProfile(profile: UserProfile): RepoResponse<GenericResponse<UserProfile>>

    /**
     * Only the server is changed; the tokens kept on the device stay.
     */
    suspend fun changePassword(currentPassword: String, newPassword: String): RepoResponse<GenericResponse<Any>>
}

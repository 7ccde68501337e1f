/*
 * Signs users in and out through ApiEndpoints, each request wrapped in apiCall, and keeps the
 * resulting tokens and the user profile in SharedPreferences. Every stored value sits under a
 * fixed prefix plus a store id, so each branch has its own sign-in; a null id is joined as the
 * text "null" and still names one fixed key. Login, guest login, e-mail verification and phone
 * login save both tokens for the branch StoreDataSource reports as current. Profile fetches and
 * saves cache the profile as Moshi JSON, which getUserProfile reads back in offline mode.
 */
package com.elnevik.storefrontapp.data.auth

import android.content.SharedPreferences
import app.store.StoreDataSource
import com.elnevik.storefrontapp.data.auth.models.ChangePasswordRequest
import com.elnevik.storefrontapp.data.auth.models.CodeRequest
import com.elnevik.storefrontapp.data.auth.models.LoginRequest
import com.elnevik.storefrontapp.data.auth.models.LoginResponse
import com.elnevik.storefrontapp.data.auth.models.SignUpRequest
import com.elnevik.storefrontapp.data.auth.models.RefreshTokenRequest
import com.elnevik.storefrontapp.data.auth.models.UserProfile
import com.elnevik.storefrontapp.data.remote.ApiEndpoints
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.remote.apiCall
import com.squareup.moshi.Moshi
import utils.PreferenceUtils

class AuthRepository(
    private val endpoints: ApiEndpoints,
    private val prefs: SharedPreferences,
    private val moshi: Moshi,
    private val storeDataSource: StoreDataSource
) : AuthDataSource {

    /**
     * Tokens are saved only on success; a failed response is returned unchanged and leaves any
     * stored tokens in place.
     */
    override suspend fun login(email: String, password: String) =
        apiCall { endpoints.login(LoginRequest(email, password)) }.also {
            if (it is RepoSuccessResponse) {
                // The branch is read after the call returns, so the tokens go to whichever branch
                // is current at that moment.
                val storeId = storeDataSource.getCurrentBranchId()
                saveAccessToken(it.body.data.accessToken, storeId)
                PreferenceUtils.put(prefs, PREF_REFRESH_TOKEN + storeId, it.body.data.refreshToken)
            }
        }

    /**
     * Offline, answers from the cached profile of storeId without a request; online, fetches it
     * and on success caches it under the given storeId, whereas saveUserProfile uses the current
     * branch.
     */
    override suspend fun getUserProfile(inOfflineMode: Boolean, storeId: Int?): RepoResponse<GenericResponse<UserProfile>> {
        val adapter = moshi.adapter(UserProfile::class.java)
        if (inOfflineMode) {
            // A missing entry, or JSON the adapter turns into null, leads to the error response
            // below.
            val stored = prefs.getString(PREF_USER + storeId, null)?.let { adapter.fromJson(it) }
                ?: return RepoResponse.create(IllegalStateException("No user is kept for store $storeId"))
            return RepoSuccessResponse(GenericResponse(stored))
        }
        return apiCall { endpoints.getUserProfile() }.also {
            if (it is RepoSuccessResponse) PreferenceUtils.put(prefs, PREF_USER + storeId, adapter.toJson(it.body.data))
        }
    }

    override suspend fun logout() = apiCall { endpoints.logout() }

    /**
     * Removes both tokens and the cached profile of this store only; other stores keep theirs.
     * apply updates memory at once and writes to disk in the background.
     */
    override suspend fun clearUser(storeId: Int?) {
        clearTokens(storeId)
        prefs.edit().remove(PREF_USER + storeId).apply()
    }

    /**
     * Returns the server reply only; the new access token is not stored here.
     */
    override suspend fun refreshToken(request: RefreshTokenRequest) = apiCall { endpoints.refreshToken(request) }

    override suspend fun getAccessToken(storeId: Int?): String? = prefs.getString(PREF_ACCESS_TOKEN + storeId, null)

    override suspend fun getRefreshToken(storeId: Int?): String? = prefs.getString(PREF_REFRESH_TOKEN + storeId, null)

    override suspend fun saveAccessToken(accessToken: String, storeId: Int?) =
        PreferenceUtils.put(prefs, PREF_ACCESS_TOKEN + storeId, accessToken)

    override suspend fun clearTokens(storeId: Int?) {
        prefs.edit().remove(PREF_ACCESS_TOKEN + storeId).remove(PREF_REFRESH_TOKEN + storeId).apply()
    }

    /**
     * Guest sign-in keeps its tokens for the current branch, like a normal login.
     */
    override suspend fun guestLogin() = keepTokens(apiCall { endpoints.guestLogin() })

    /**
     * Stores nothing; tokens are only kept once verifyEmail succeeds.
     */
    override suspend fun signUp(firstName: String, lastName: String, email: String, password: String, mobilePhone: String) =
        apiCall { endpoints.signUp(SignUpRequest(firstName, lastName, email, password, mobilePhone)) }

    override suspend fun verifyEmail(email: String, code: String) =
        keepTokens(apiCall { endpoints.verifyEmail(CodeRequest(email = email, code = code)) })

    override suspend fun resendVerificationEmail(email: String) =
        apiCall { endpoints.resendVerificationEmail(CodeRequest(email = email)) }

    override suspend fun forgetPassword(email: String) = apiCall { endpoints.forgetPassword(CodeRequest(email = email)) }

    override suspend fun getCountries() = apiCall { endpoints.getCountries() }

    override suspend fun sendPhoneCode(phone: String) = apiCall { endpoints.sendPhoneCode(CodeRequest(phone = phone)) }

    override suspend fun loginByPhone(phone: String, code: String) =
        keepTokens(apiCall { endpoints.loginByPhone(CodeRequest(phone = phone, code = code)) })

    /**
     * On success caches the profile the server returns, not the one passed in, under the current
     * branch.
     */
    override suspend fun saveUserProfile(profile: UserProfile) =
        apiCall { endpoints.saveUserProfile(profile) }.also {
            if (it is RepoSuccessResponse) {
                val storeId = storeDataSource.getCurrentBranchId()
                PreferenceUtils.put(prefs, PREF_USER + storeId, moshi.adapter(UserProfile::class.java).toJson(it.body.data))
            }
        }

    override suspend fun changePassword(currentPassword: String, newPassword: String) =
        apiCall { endpoints.changePassword(ChangePasswordRequest(currentPassword, newPassword)) }

    /** Keeps the tokens of a sign-in for the current store, as login does. */
    private suspend fun keepTokens(response: RepoResponse<GenericResponse<LoginResponse>>) = response.also {
        if (it is RepoSuccessResponse) {
            // Same steps as in login; a failed response passes through with nothing stored.
            val storeId = storeDataSource.getCurrentBranchId()
            saveAccessToken(it.body.data.accessToken, storeId)
            PreferenceUtils.put(prefs, PREF_REFRESH_TOKEN + storeId, it.body.data.refreshToken)
        }
    }

    /**
     * Key prefixes: the store id is appended, so store 3 gives "PREF_USER_3".
     */
    companion object {
        private const val PREF_ACCESS_TOKEN = "PREF_ACCESS_TOKEN_"
        private const val PREF_REFRESH_TOKEN = "PREF_REFRESH_TOKEN_"
        private const val PREF_USER = "PREF_USER_"
    }
}

/*
 * Lets OkHttp recover from a 401 reply. authenticate returns either a copy of the failed request
 * with a fresh bearer token or null, and null makes OkHttp hand the 401 to the caller. Guests get
 * null straight away. Otherwise the refresh token kept for the current branch is exchanged for a
 * new access token, which is saved for that branch. A failed exchange clears that branch's tokens.
 * Calls are serialized on the instance, so concurrent 401s refresh one at a time.
 */
package com.elnevik.storefrontapp.data.remote

import app.store.StoreDataSource
import com.elnevik.storefrontapp.data.auth.AuthDataSource
import com.elnevik.storefrontapp.data.auth.models.RefreshTokenRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class StoreFrontAuthenticator : Authenticator, KoinComponent {
    internal val authDataSource by inject<AuthDataSource>()
    internal val storeDataSource by inject<StoreDataSource>()

    /**
     * The annotation and the inner block lock the same monitor. JVM locks are reentrant, so this
     * nesting does not deadlock.
     */
    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? {
        synchronized(this) {
            // authenticate must return synchronously, so runBlocking holds the OkHttp thread until
            // the suspend calls finish.
            return runBlocking {
                // Any failure or non-success result from the profile lookup counts as not a guest,
                // so a refresh is attempted. The kept profile is read: asked of the server, the
                // expired token would 401 again and wait on this lock for good.
                val isGuest = runBlocking(Dispatchers.IO) {
                    (authDataSource.getUserProfile(
                        inOfflineMode = true,
                        storeDataSource.getCurrentBranchId(),
                    ) as? RepoSuccessResponse)?.body?.data
                        ?.isGuest() == true
                }
                // Guest sessions have no token to refresh.
                if (isGuest) return@runBlocking null

                // When no refresh token is stored for the branch, ?.let yields null and the
                // request is not retried.
                authDataSource.getRefreshToken(storeDataSource.getCurrentBranchId())?.let { refreshToken ->
                    authDataSource.refreshToken(RefreshTokenRequest(refreshToken)).let { refreshResponse ->
                        if (refreshResponse is RepoSuccessResponse) {
                            val newAccessToken =
                                refreshResponse.body.data.accessToken
                            // The token is saved before the retry is built, so later requests for
                            // this branch pick up the new one.
                            authDataSource.saveAccessToken(newAccessToken, storeDataSource.getCurrentBranchId())
                            response.request.newBuilder().apply {
                                removeHeader("Authorization")
                                header("Authorization", "Bearer $newAccessToken")
                                // Reusing the original method and body makes the retry repeat the
                                // same call.
                                method(
                                        response.request.method,
                                        response.request.body
                                    )
                            }.build()
                        } else {
                            // A failed refresh drops the branch's tokens and returns null, which
                            // ends OkHttp's retries.
                            authDataSource.clearTokens(storeDataSource.getCurrentBranchId())
                            return@let null
                        }
                    }

                }
            }
        }
    }
}

/*
 * Exercises the session held by AuthDataSource. A failed login leaves no token, while signing in
 * gives a complete, non-guest profile. Signing out plus clearUser drops the token, and an expired
 * token is refreshed with the call retried. A 401 without any session comes back as
 * UnauthorizedException.
 */
package com.elnevik.storefrontapp.data

import com.elnevik.storefrontapp.data.auth.AuthDataSource
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.UnauthorizedException
import com.elnevik.storefrontapp.data.trackingorder.OrderTrackingDataSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.component.get

class AuthDataSourceTest : StandInTest() {

    @Test
    fun signInProfileAndSignOut() = runBlocking {
        openStore()
        val auth = get<AuthDataSource>()
        assertTrue(auth.login("mona@shop.example", "wrong") is RepoErrorResponse)
        assertNull(auth.getAccessToken(1))

        signIn()
        val profile = auth.getUserProfile(false, 1).body().data
        assertEquals("Mona Haddad", profile.displayName)
        assertTrue(profile.isProfileComplete())
        assertFalse(profile.isGuest())
        assertEquals(profile, auth.getUserProfile(true, 1).body().data)

        // Both steps run before the checks, so the test shows only their combined effect: no token
        // for branch 1 and a failing profile read.
        auth.logout().body()
        auth.clearUser(1)
        assertNull(auth.getAccessToken(1))
        assertTrue(auth.getUserProfile(true, 1) is RepoErrorResponse)
    }

    @Test
    fun anExpiredTokenIsRefreshedAndTheCallRetriedOnce() = runBlocking {
        openStore()
        signIn()
        val auth = get<AuthDataSource>()
        auth.getUserProfile(false, 1).body()
        val expired = auth.getAccessToken(1)
        // Moves the server's clock forward so that the token it issued earlier is no longer
        // accepted, without the test waiting in real time.
        server.advanceClock(901)

        assertEquals("Mona", auth.getUserProfile(false, 1).body().data.firstName)
        assertNotEquals(expired, auth.getAccessToken(1))
        // Exactly these three entries end the log: the refused profile call, one refresh, then one
        // retry; a second refresh or retry would change the tail.
        assertEquals(
            listOf("GET /auth/profile", "POST /auth/refresh", "GET /auth/profile"),
            server.log.filter { it.contains("/auth/") }.takeLast(3)
        )
    }

    @Test
    fun withoutASessionA401ArrivesAsUnauthorizedException() = runBlocking {
        openStore()
        val error = (get<OrderTrackingDataSource>().getLastOrder() as RepoErrorResponse).error
        assertEquals("not_authenticated", (error as UnauthorizedException).response?.error?.code)
    }
}

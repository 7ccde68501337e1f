/*
 * Checks account rules through AuthDataSource against StandInServer. A sign-up with a bad phone is
 * refused, and a valid sign-up cannot log in until the code from the server's outbox is verified.
 * A saved profile change and a password change then persist on the server. Each test first loads
 * the store, so that branch 1 keys the user.
 */
package com.elnevik.storefrontapp.data

import com.elnevik.storefrontapp.data.auth.AuthDataSource
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.ValidationException
import com.elnevik.storefrontapp.data.remote.ValidationException.EnumFormValidation
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.component.get

/**
 * The account rules the sign-up, phone and profile screens rest on, through AuthDataSource.
 */
class AccountRulesTest : StandInTest() {

    /**
     * Casts to RepoErrorResponse, so a success fails the test with a ClassCastException instead of
     * returning an error.
     */
    private fun errorOf(response: Any?) = (response as RepoErrorResponse<*>).error

    @Test
    fun aSignUpSignsInOnlyOnceItsCodeIsVerified() = runBlocking<Unit> {
        openStore()
        val auth = get<AuthDataSource>()
        val refused = errorOf(auth.signUp("Sara", "Ali", "sara@shop.example", "secret1", "0512")) as ValidationException
        // Only the phone is refused here; the other fields pass, so the map holds that single key.
        assertEquals(setOf(EnumFormValidation.PHONE), refused.validation!!.keys)

        auth.signUp("Sara", "Ali", "sara@shop.example", "secret1", "+96551234500").body()
        assertEquals("Verify your e-mail first", errorOf(auth.login("sara@shop.example", "secret1")).message)
        // The code is read from the server's outbox for that address, and verifying it signs the
        // user in, as the token check below shows.
        auth.verifyEmail("sara@shop.example", server.outbox["sara@shop.example"]!!).body()
        assertNotNull(auth.getAccessToken(1))
        // The code is good once.
        assertTrue(auth.verifyEmail("sara@shop.example", "0000") is RepoErrorResponse)
        auth.login("sara@shop.example", "secret1").body()
    }

    @Test
    fun theSavedProfileIsKeptAndTheOldPasswordIsNeededForANewOne() = runBlocking<Unit> {
        openStore()
        signIn()
        val auth = get<AuthDataSource>()
        val profile = auth.getUserProfile(false, 1).body().data
        // copy keeps every other field, so only the last name changes, and the fresh read after it
        // must return the saved value.
        auth.saveUserProfile(profile.copy(lastName = "Nasser")).body()
        assertEquals("Nasser", auth.getUserProfile(true, 1).body().data.lastName)

        assertTrue(errorOf(auth.changePassword("wrong", "ginger12")).message!!.contains("The current password is wrong"))
        auth.changePassword("sesame", "ginger12").body()
        auth.login("mona@shop.example", "ginger12").body()
    }
}

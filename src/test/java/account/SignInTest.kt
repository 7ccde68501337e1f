/*
 * Covers sign-in by email, with required marks and a refused password, and sign-in as a guest.
 * Also covers resetting a forgotten password and signing in by phone with a texted code in a flat
 * store. Sign-in state is read through the token the auth data source holds.
 */
package account

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.auth.LoginByEmailFragmentArgs
import app.ui.auth.CountriesBottomSheet
import com.makane.asianrest.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class SignInTest : AccountFlowTest() {

    @Test
    fun signInByEmailShowsRequiredMarksAndTheServersRefusal() {
        // No signIn step here, so the account tab opens the email login.
        launch()
        openAccount()
        val login = at(R.id.loginByEmailFragment)
        login.click(R.id.loginBtn)
        // Both marks show when the form is sent empty.
        assertEquals(View.VISIBLE, login.find(R.id.emailFieldRequired).visibility)
        assertEquals(View.VISIBLE, login.find(R.id.passFieldRequired).visibility)

        login.type(R.id.emailEditText, "mona@shop.example")
        login.type(R.id.passEditText, "wrong")
        login.click(R.id.loginBtn)
        waitUntil("the refusal") { toast() == "Wrong e-mail or password" }
        assertNull(koin { auth.getAccessToken(1) })

        login.type(R.id.passEditText, "sesame")
        login.click(R.id.loginBtn)
        // A successful login returns to homeCollectionsStandardFragment.
        waitUntil("the login screen closed") { nav().currentDestination?.id == R.id.homeCollectionsStandardFragment }
        assertNotNull(koin { auth.getAccessToken(1) })
        // Signed in, the account tab now stays on the profile.
        openAccount()
        val profile = at(R.id.userProfileFragment)
        waitUntil("the user's name") { (profile.find(R.id.toolbar) as Toolbar).title == "Mona Haddad" }
        assertEquals(R.id.userProfileFragment, nav().currentDestination?.id)
    }

    @Test
    fun aGuestSignsInWhereTheStoreOffersIt() {
        launch()
        // The login screen is opened directly with isGuestLogin set, and the guest button is
        // waited for before the tap.
        nav().navigate(R.id.loginByEmailFragment, LoginByEmailFragmentArgs(isGuestLogin = true).toBundle())
        val login = at(R.id.loginByEmailFragment)
        waitUntil("guest login offered") { login.find(R.id.guestLogin).visibility == View.VISIBLE }
        login.click(R.id.guestLogin)
        waitUntil("the login screen closed") { nav().currentDestination?.id != R.id.loginByEmailFragment }
        assertTrue(profile().isGuest())
    }

    @Test
    fun aForgottenPasswordIsResetByEmailThenBack() {
        launch()
        openAccount()
        at(R.id.loginByEmailFragment).click(R.id.forgetPass)
        val forget = at(R.id.forgetPasswordFragment)
        forget.type(R.id.email, "mona@shop.example")
        forget.click(R.id.submit)
        at(R.id.loginByEmailFragment)
        // The outbox is keyed by address, and the reset mail starts with reset:.
        assertTrue(server.outbox["mona@shop.example"]!!.startsWith("reset:"))
    }

    @Test
    fun aFlatStoreSignsInByPhoneWithTheTextedCode() {
        // With the seed's store mode swapped to FLAT, the account tab opens the phone login.
        launch("\"store_mode\": \"STANDARD\"" to "\"store_mode\": \"FLAT\"")
        openAccount()
        val phone = at(R.id.loginByPhoneFragment)
        phone.click(R.id.select_country)
        val sheet = waitFor("the countries") {
            phone.childFragmentManager.findFragmentByTag("CountriesBottomSheet") as CountriesBottomSheet?
        }
        // Row 0 is tapped to choose the country; the wait covers the list's first layout.
        waitFor("Kuwait") { (sheet.requireView().child(R.id.recyclerView) as RecyclerView).findViewHolderForAdapterPosition(0) }
            .itemView.performClick()
        phone.type(R.id.phone, "51234567")
        phone.click(R.id.continueBtn)

        val verify = at(R.id.verifyPhoneCodeFragment)
        // The key is the chosen country's code followed by the typed number: +965 and 51234567.
        val code = server.outbox["+96551234567"]!!
        // Each digit is raised by one mod 10, so 4 becomes 5 and 9 becomes 0; every digit then
        // differs from the sent code.
        listOf(R.id.num1, R.id.num2, R.id.num3, R.id.num4).forEachIndexed { i, id -> verify.type(id, "${(code[i] - '0' + 1) % 10}") }
        verify.click(R.id.continueBtn)
        waitUntil("the wrong code refused") { toast() == "The code is not valid" }
        assertNull(koin { auth.getAccessToken(1) })

        listOf(R.id.num1, R.id.num2, R.id.num3, R.id.num4).forEachIndexed { i, id -> verify.type(id, code[i].toString()) }
        verify.click(R.id.continueBtn)
        // Reaching homeFragment again means both the phone screen and the code screen are gone.
        waitUntil("both phone screens closed") { nav().currentDestination?.id == R.id.homeFragment }
        assertNotNull(koin { auth.getAccessToken(1) })
    }
}

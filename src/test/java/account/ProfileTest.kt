/*
 * Signs in and walks the account screens: the profile is shown, edited and saved, and the password
 * is changed, first after a mismatched confirmation and then after a refused current password; the
 * test ends with sign-out. Each change is also checked on the server, through profile() or a fresh
 * login.
 */
package account

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.userprofile.LogoutBottomSheet
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.ui.StartActivity
import com.google.android.material.textfield.TextInputLayout
import com.makane.asianrest.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ProfileTest : AccountFlowTest() {

    /**
     * The edit text inside a TextInputLayout; !! fails the test if it has none.
     */
    private fun androidx.fragment.app.Fragment.field(id: Int) = (find(id) as TextInputLayout).editText!!

    @Test
    fun profileShownEditedAndSavedPasswordChangedThenSignOut() {
        launch { signIn() }
        openAccount()
        val profile = at(R.id.userProfileFragment)
        // The label is the branch that launch saved.
        waitUntil("the branch label") { (profile.find(R.id.selectBranch) as TextView).text.toString() == "City branch" }
        waitUntil("the user's name") { (profile.find(R.id.toolbar) as Toolbar).title == "Mona Haddad" }

        profile.click(R.id.myPersonalInformation)
        val mine = at(R.id.myProfileFragment)
        // The fields fill only after the profile loads, hence the wait.
        waitUntil("the profile shown") { mine.field(R.id.lastName).text.toString() == "Haddad" }
        assertEquals("mona@shop.example", mine.field(R.id.email).text.toString())

        mine.click(R.id.editProfile)
        val edit = at(R.id.editProfileFragment)
        waitUntil("the form filled") { edit.field(R.id.lastName).text.toString() == "Haddad" }
        edit.field(R.id.lastName).setText("Nasser")
        edit.click(R.id.save)
        val shown = at(R.id.myProfileFragment)
        waitUntil("the saved name shown") { shown.field(R.id.lastName).text.toString() == "Nasser" }
        // Read back from the server, not from the screen.
        assertEquals("Nasser", profile().lastName)

        shown.click(R.id.btnChangePassword)
        val password = at(R.id.changePasswordFragment)
        password.field(R.id.currentPassword).setText("sesame")
        password.field(R.id.newPassword).setText("ginger")
        password.field(R.id.confirmPassword).setText("ginger!")
        password.click(R.id.save)
        // Checked without waiting, so the mismatch must be caught on the tap itself.
        assertTrue((password.find(R.id.confirmPassword) as TextInputLayout).error != null)
        password.field(R.id.confirmPassword).setText("ginger")
        password.click(R.id.save)
        at(R.id.myProfileFragment)
        // Signing in with the new password shows that the server took the change.
        assertTrue(koin { auth.login("mona@shop.example", "ginger") } is RepoSuccessResponse)

        // false keeps the profile screen on the stack and drops everything above it.
        nav().popBackStack(R.id.userProfileFragment, false)
        val account = at(R.id.userProfileFragment)
        account.click(R.id.signout)
        val sheet = waitFor("the sign-out sheet") {
            account.childFragmentManager.fragments.filterIsInstance<LogoutBottomSheet>().firstOrNull()?.takeIf { it.view != null }
        }
        sheet.requireView().child(R.id.logout).performClick()
        // Waits for both the logout request and the cleared token.
        waitUntil("signed out") { server.log.contains("POST /auth/logout") && koin { auth.getAccessToken(1) } == null }
        // The session is refreshed: the app starts over.
        assertEquals(StartActivity::class.java.name, waitFor("the restart") { shadowOf(app).nextStartedActivity }.component?.className)
    }

    @Test
    fun aRefusedPasswordChangeShowsTheServersWordsAndCanBeSentAgain() {
        launch { signIn() }
        openAccount()
        at(R.id.userProfileFragment).click(R.id.myPersonalInformation)
        at(R.id.myProfileFragment).click(R.id.btnChangePassword)
        val password = at(R.id.changePasswordFragment)
        // The current password is off by one character, so the server refuses it; the same form is
        // then sent again with the right one.
        password.field(R.id.currentPassword).setText("sesame!")
        password.field(R.id.newPassword).setText("ginger")
        password.field(R.id.confirmPassword).setText("ginger")
        password.click(R.id.save)
        // The toast carries the server's message as it is.
        waitUntil("the refusal") { toast() == "The current password is wrong" }

        password.field(R.id.currentPassword).setText("sesame")
        password.click(R.id.save)
        at(R.id.myProfileFragment)
        assertTrue(koin { auth.login("mona@shop.example", "ginger") } is RepoSuccessResponse)
    }
}

/*
 * Signs up from the login screen, checking an empty form's errors, choosing a country and an
 * e-mail the server refuses. Then the account is created and verified with the e-mailed code,
 * first with a wrong code and then with a resent one.
 */
package account

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.auth.CountriesBottomSheet
import app.ui.dialogs.GenericDialogFragment
import com.google.android.material.textfield.TextInputLayout
import com.makane.asianrest.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class SignUpTest : AccountFlowTest() {

    @Test
    fun signUpThenTheEmailedCodeVerifiesTheAccount() {
        launch()
        openAccount()
        at(R.id.loginByEmailFragment).click(R.id.createAccount)
        val form = at(R.id.signUpFragment)
        form.click(R.id.btnCreateAccount)
        // An empty submit turns on the first name's error and shows the required text.
        assertTrue((form.find(R.id.firstNameInput) as TextInputLayout).isErrorEnabled)
        assertTrue("This field is required" in form.requireView().texts())

        form.type(R.id.firstNameEditText, "Sara")
        form.type(R.id.lastNameEditText, "Ali")
        form.type(R.id.passwordEditText, "secret1")
        form.type(R.id.phone, "51234500")
        form.click(R.id.select_country)
        val sheet = waitFor("the countries") {
            form.childFragmentManager.fragments.filterIsInstance<CountriesBottomSheet>().firstOrNull()?.takeIf { it.view != null }
        }
        // A second tap while the sheet is showing leaves it as it is.
        form.click(R.id.select_country)
        // Row 0 of the countries list is tapped; the wait covers its first layout.
        waitFor("Kuwait") { (sheet.requireView().child(R.id.recyclerView) as RecyclerView).findViewHolderForAdapterPosition(0) }
            .itemView.performClick()
        // The chosen country shows as its name followed by its dialing code.
        waitUntil("the country chosen") { (form.find(R.id.select_country) as TextView).text.toString() == "Kuwait +965" }

        // The server refuses an e-mail already in use, on its field.
        form.type(R.id.emailEditText, "mona@shop.example")
        form.click(R.id.btnCreateAccount)
        val email = form.find(R.id.emailInput) as TextInputLayout
        waitUntil("the e-mail refused") { email.error?.toString() == "This e-mail is already registered" }

        form.type(R.id.emailEditText, "sara@shop.example")
        form.click(R.id.btnCreateAccount)
        // The sign-up dialog is a child of the form; its confirm button leads to the activation
        // screen.
        val created = waitFor("the sign-up dialog") {
            form.childFragmentManager.fragments.filterIsInstance<GenericDialogFragment>().firstOrNull()?.takeIf { it.view != null }
        }
        created.requireView().child(R.id.btnConfirm).performClick()

        val verify = at(R.id.activationFragment)
        val digits = listOf(R.id.num1, R.id.num2, R.id.num3, R.id.num4)
        // The first code is the one the server e-mailed to the new address.
        val first = server.outbox["sara@shop.example"]!!
        // The fourth digit sends the code; a wrong one is refused and the fields are cleared.
        digits.forEachIndexed { i, id -> verify.type(id, "${(first[i] - '0' + 1) % 10}") }
        waitUntil("the wrong code refused") { toast() == "The code is not valid" }
        waitUntil("the fields cleared") { digits.all { (verify.find(it) as TextView).text.isEmpty() } }
        assertNull(koin { auth.getAccessToken(1) })

        verify.click(R.id.resendCode)
        // Waits until the outbox holds a code different from the first one.
        waitUntil("a new code") { server.outbox["sara@shop.example"] != first }
        val code = server.outbox["sara@shop.example"]!!
        digits.forEachIndexed { i, id -> verify.type(id, code[i].toString()) }
        val verified = waitFor("the verified dialog") {
            verify.childFragmentManager.fragments.filterIsInstance<GenericDialogFragment>().firstOrNull()?.takeIf { it.view != null }
        }
        // The first name is read from the server once the code is accepted.
        assertEquals("Sara", profile().firstName)
        verified.requireView().child(R.id.btnPositive).performClick()
        // Confirming the verified dialog finishes the activity.
        waitUntil("the screen closed") { app.isFinishing }
    }
}

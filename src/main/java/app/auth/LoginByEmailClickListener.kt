/*
 * Routes a tap on the login screen to one action picked by type: the fragment's login handler, a
 * guest sign-in through its view model, or navigation.
 */
package app.auth

import android.view.View
import androidx.navigation.fragment.findNavController
import com.elnevik.storefrontapp.ui.auth.LoginByEmailFragment
import com.makane.asianrest.R

/**
 * The login screen's taps by type: 0 login, 1 guest login, 2 forgot password, 3 create account.
 */
internal class LoginByEmailClickListener(
    private val fragment: LoginByEmailFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any type other than 0, 1 or 2 opens sign-up.
        when (type) {
            0 -> fragment.handleLoginClick(view)
            1 -> fragment.loginViewModel.guestLogin()
            2 -> fragment.findNavController()
                .navigate(R.id.forgetPasswordFragment)
            else -> fragment.findNavController()
                .navigate(R.id.signUpFragment)
        }
    }
}

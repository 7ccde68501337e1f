package app.auth

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.elnevik.storefrontapp.ui.auth.LoginByEmailFragment

/**
 * Type 0: signed in, so the login screen closes. Type 1: whether guest login is offered.
 */
internal class LoginEventObserver(
    private val fragment: LoginByEmailFragment,
    private val type: Int
) : Observer<Boolean?> {

    override fun onChanged(value: Boolean?) {
        // Any type other than 0 is handled as type 1. For type 0 the value is not read.
        if (type == 0) fragment.findNavController().popBackStack()
        else fragment.updateGuestLoginVisibility(value)
    }
}

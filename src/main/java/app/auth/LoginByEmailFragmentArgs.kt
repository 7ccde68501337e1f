package app.auth

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of loginByEmailFragment (init_graph): whether guest login may be offered.
 */
data class LoginByEmailFragmentArgs(val isGuestLogin: Boolean = false) : NavArgs {
    /**
     * The key must match the one fromBundle reads. A bundle without it reads as false.
     */
    fun toBundle(): Bundle = Bundle().apply { putBoolean("isGuestLogin", isGuestLogin) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = LoginByEmailFragmentArgs(bundle.getBoolean("isGuestLogin", false))
    }
}

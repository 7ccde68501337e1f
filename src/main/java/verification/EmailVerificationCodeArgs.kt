package verification

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of activationFragment (init_graph): the email the code was sent to.
 */
data class EmailVerificationCodeArgs(val email: String) : NavArgs {
    /**
     * The key "email" must match fromBundle and the argument name of activationFragment.
     */
    fun toBundle(): Bundle = Bundle().apply { putString("email", email) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmailVerificationCodeArgs {
            // A missing key and a null value both give null here, and both are refused.
            val email = requireNotNull(bundle.getString("email")) { "Required argument \"email\" is missing" }
            return EmailVerificationCodeArgs(email)
        }
    }
}

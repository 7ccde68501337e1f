/*
 * Builds the navigation action from the sign-up screen to the activation screen, carrying the
 * signed-up email. Callers get a NavDirections from the companion factory and hand it to a
 * NavController.
 */
package com.elnevik.storefrontapp.ui.auth.standard

import android.os.Bundle
import androidx.navigation.NavDirections
import com.makane.asianrest.R
import verification.EmailVerificationCodeArgs

/**
 * Where signUpFragment (init_graph) goes: to the email verification code for the email signed up.
 */
class StandardSignUpFragmentDirections private constructor() {
    private data class ActionSignUpFragmentToActivationFragment(val email: String) : NavDirections {
        override fun getActionId() = R.id.action_signUpFragment_to_activationFragment
        /**
         * The arguments bundle is whatever EmailVerificationCodeArgs builds from the email, so the
         * destination reads the email back through those args.
         */
        override fun getArguments(): Bundle = EmailVerificationCodeArgs(email).toBundle()
    }

    companion object {
        fun actionSignUpFragmentToActivationFragment(email: String): NavDirections =
            ActionSignUpFragmentToActivationFragment(email)
    }
}

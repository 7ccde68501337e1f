/*
 * Runs the email login form: it checks both fields locally, hands valid input to a view model
 * shared with the host activity, and reacts to that view model's navigation and login-state
 * events. Four buttons share one click listener type that is told apart by index 0 to 3, and index
 * 0 ends in handleLoginClick. "Required" markers appear when a trimmed field is empty on submit
 * and are hidden again by text watchers as soon as that field holds non-blank text.
 */
package com.elnevik.storefrontapp.ui.auth

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import app.auth.EmailVerificationViewModel
import app.auth.LoginByEmailClickListener
import app.auth.LoginByEmailFragmentArgs
import app.auth.LoginEventObserver
import app.binding.LoginFragmentBinding
import app.ui.BaseFragment
import app.ui.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

internal class LoginByEmailFragment : BaseFragment() {

    /**
     * Set in onCreateView, so every method that touches it must run after the view exists.
     */
    private lateinit var viewBinding: LoginFragmentBinding
    /**
     * Scoped to the host activity, so other screens of that activity see the same login state.
     */
    internal val loginViewModel: EmailVerificationViewModel by sharedViewModel()

    val args: LoginByEmailFragmentArgs by navArgs()

    /**
     * Gives BaseFragment access to the shared login view model through its generic type.
     */
    override val viewModel: BaseViewModel
        get() = loginViewModel

    fun updateGuestLoginVisibility(show: Boolean?) {
        // Requires both a true signal and the navigation argument, so null or false hides the
        // button even when guest login is allowed.
        viewBinding.guestLogin.isVisible = (show == true) && args.isGuestLogin
    }

    fun handleLoginClick(view: View) {

        // Trimming means input made only of spaces counts as empty and is never sent.
        val userEmail = viewBinding.emailEditText.text.toString().trim()
        val userPassword = viewBinding.passEditText.text.toString().trim()

        // Login is only requested when both fields are filled. Otherwise each empty field gets its
        // own marker, for example an empty password with a filled email shows only the password
        // marker.
        if (userEmail.isNotEmpty() && userPassword.isNotEmpty()) {
            loginViewModel.login(userEmail, userPassword)
        } else {
            if (userEmail.isEmpty()) {
                viewBinding.emailFieldRequired.isVisible = true
            }
            if (userPassword.isEmpty()) {
                viewBinding.passFieldRequired.isVisible = true
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = LoginFragmentBinding.inflate(inflater, container, false)

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.loginBtn.setOnClickListener(LoginByEmailClickListener(this, 0))

        viewBinding.emailEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Uses the same blank test as the submit check, so a marker stays up while the
                // field still holds only spaces.
                if (!s.isNullOrBlank()) {
                    viewBinding.emailFieldRequired.isVisible = false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        viewBinding.passEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrBlank()) {
                    viewBinding.passFieldRequired.isVisible = false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        with(loginViewModel) {
            // Bound to the view lifecycle, so the observers are dropped when the view is destroyed
            // and added again on recreation.
            navigateEvent.observe(viewLifecycleOwner, LoginEventObserver(this@LoginByEmailFragment, 0))
            loginStateEvent.observe(viewLifecycleOwner, LoginEventObserver(this@LoginByEmailFragment, 1))
        }

        viewBinding.guestLogin.setOnClickListener(LoginByEmailClickListener(this, 1))

        viewBinding.forgetPass.setOnClickListener(LoginByEmailClickListener(this, 2))

        viewBinding.createAccount.setOnClickListener(LoginByEmailClickListener(this, 3))
    }

}

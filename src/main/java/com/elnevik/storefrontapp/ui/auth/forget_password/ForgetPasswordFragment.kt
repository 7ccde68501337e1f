/*
 * Lets the user request a password reset email. onCreateView inflates the binding, then
 * onViewCreated wires the submit button and observes the view model. The typed email goes to
 * sendResetPasswordEmail, and any emission of the result pops this fragment off the navigation
 * back stack.
 */
package com.elnevik.storefrontapp.ui.auth.forget_password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.start.ViewClickListener
import app.ui.BaseFragment
import app.ui.BaseViewModel
import app.binding.ForgetPasswordBinding
import forgetpassword.ForgetPasswordViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgetPasswordFragment : BaseFragment() {

    private lateinit var binding: ForgetPasswordBinding

    override val viewModel by viewModel<ForgetPasswordViewModel>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setup binding object
        binding = ForgetPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViewListeners()
        initObservers()
    }

    private fun setViewListeners() {
        binding.submit.setOnClickListener(ViewClickListener(this))
    }

    fun onSubmitClick(view: View) {
        // The text is read at click time and passed on as typed, untrimmed.
        viewModel.sendResetPasswordEmail(binding.email.text.toString())
    }

    private fun initObservers() {
        // This is tied to viewLifecycleOwner, so delivery stops when the view is destroyed.
        viewModel.forgetPasswordResult().observe(viewLifecycleOwner, {
            findNavController().popBackStack()
        })
    }
}

/*
 * Collects a four-digit email verification code, one character per field from num1 to num4. The
 * email comes from navigation args; it is shown in the description and reused for resend requests.
 * The view model is Koin's shared, activity-scoped instance. Filling a field tints it and moves
 * focus forward. Filling num4 while the other fields have text submits the code, and so does the
 * continue button. A true verification result shows a dialog whose OK finishes the activity, while
 * false clears all four fields.
 */
package com.elnevik.storefrontapp.ui.auth.standard

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.auth.EmailVerificationViewModel
import app.ui.BaseFragment
import app.ui.BaseViewModel
import com.makane.asianrest.R
import app.binding.EmailVerificationCodeBinding
import app.ui.dialogs.GenericDialogFragment
import extensions.textChanges
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import verification.EmailVerificationCodeArgs

class EmailVerificationCodeFragment : BaseFragment() {

    private val args: EmailVerificationCodeArgs by navArgs()
    private lateinit var binding: EmailVerificationCodeBinding

    override val viewModel: EmailVerificationViewModel by sharedViewModel()


    @SuppressLint("StringFormatInvalid")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Update top Description text with given email from previous screen
        binding.textView.text = getString(R.string.enter_your_email_pin_code, args.email)

        initObservers()
        setViewListeners()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setup binding object
        binding = EmailVerificationCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun initObservers() {
        // Initialize Email Verification Result Observer
        viewModel.verificationResult().observe(viewLifecycleOwner) {
            // true means verified; a false result wipes the entered digits so a fresh code can be
            // typed.
            if (it) {
                GenericDialogFragment.create(
                    getString(R.string.thank_you_txt),
                    getString(R.string.account_is_verified),
                    R.string.ok
                ).apply {
                    setListener {
                        // Finishing the activity closes the whole hosting screen, not just this
                        // fragment.
                        requireActivity().finish()
                    }
                }.show(childFragmentManager, "GenericDialogFragment")
            } else clearVerificationCode()
        }
    }

    private fun setViewListeners() {
        // Resend Verification Code Click Listener
        binding.resendCode.setOnClickListener {
            viewModel.sendResendEmailRequest(args.email)
        }

        // Send Verification Code Click Listener
        binding.continueBtn.setOnClickListener {
            // Unlike the num4 auto-submit, there is no completeness check here: an empty field
            // just shortens the code, e.g. 1, 2, empty, 4 sends "124".
            viewModel.verifyCode(
                "${binding.num1.text}${binding.num2.text}${binding.num3.text}${binding.num4.text}"
            )
        }

        // Back Navigation Click Listener
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        // PIN digits change listeners
        binding.num1.textChanges().observe(viewLifecycleOwner) {
            // Focus only moves forward on input; deleting a digit leaves focus where it is.
            if (it.isNotEmpty()) binding.num2.requestFocus()
            binding.num1.setBackgroundResource(
                if (it.isNotEmpty()) R.drawable.rect_rounded_pink_7_dp
                else R.drawable.rect_rounded_7_dp
            )
        }
        binding.num2.textChanges().observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) binding.num3.requestFocus()
            binding.num2.setBackgroundResource(
                if (it.isNotEmpty()) R.drawable.rect_rounded_pink_7_dp
                else R.drawable.rect_rounded_7_dp
            )
        }
        binding.num3.textChanges().observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) binding.num4.requestFocus()
            binding.num3.setBackgroundResource(
                if (it.isNotEmpty()) R.drawable.rect_rounded_pink_7_dp
                else R.drawable.rect_rounded_7_dp
            )
        }
        binding.num4.textChanges().observe(viewLifecycleOwner) {
            val isNotEmpty = it.isNotEmpty()
            binding.num4.setBackgroundResource(
                if (isNotEmpty) R.drawable.rect_rounded_pink_7_dp
                else R.drawable.rect_rounded_7_dp
            )
            // Auto-submit needs all four fields filled; typing the last digit while num2 is still
            // empty sends nothing.
            if (isNotEmpty
                && binding.num1.text.isNotEmpty()
                && binding.num2.text.isNotEmpty()
                && binding.num3.text.isNotEmpty()
                && binding.num4.text.isNotEmpty()
            ) {
                verifyCode()
            }
        }
    }

    private fun clearVerificationCode() {
        binding.num1.text.clear()
        binding.num2.text.clear()
        binding.num3.text.clear()
        binding.num4.text.clear()
        // Returning focus to num1 restarts entry from the first digit.
        binding.num1.requestFocus()
    }

    private fun verifyCode() {
        // This uses the same concatenation as the continue button, so both paths send identical
        // codes for the same input.
        val pin = "${binding.num1.text}${binding.num2.text}${binding.num3.text}${binding.num4.text}"
        viewModel.verifyCode(pin)
    }
}

/*
 * Shows the number the code went to and sends the entered code through the same
 * PhoneLoginViewModel as the number screen. Back and change-phone both return to the number
 * screen, and resend asks for a new code.
 */
package app.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.binding.VerificationCodeBinding
import app.ui.BaseFragment
import com.makane.asianrest.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The four-digit code texted to the number; once it signs the user in, both phone screens close.
 */
class VerifyPhoneCodeFragment : BaseFragment() {

    override val viewModel: PhoneLoginViewModel by sharedViewModel()
    private lateinit var binding: VerificationCodeBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = VerificationCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once, when the view is made; sendCode set the number before navigating here.
        binding.phone.text = viewModel.phone
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.changePhone.setOnClickListener { findNavController().navigateUp() }
        binding.resendCode.setOnClickListener { viewModel.resendCode() }
        binding.continueBtn.setOnClickListener {
            // Joins the four boxes in order, and an empty box adds nothing: "1", "2", "" and "4"
            // send "124".
            viewModel.verifyCode(listOf(binding.num1, binding.num2, binding.num3, binding.num4)
                .joinToString("") { it.text.toString() })
        }
        viewModel.signedIn.observe(viewLifecycleOwner) {
            // The inclusive pop removes the number screen and everything above it, which closes
            // both phone screens.
            findNavController().popBackStack(R.id.loginByPhoneFragment, true)
        }
    }
}

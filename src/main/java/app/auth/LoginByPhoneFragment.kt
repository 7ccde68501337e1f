/*
 * Collects the phone number and its country, hands them to the shared PhoneLoginViewModel and
 * moves to the code screen once the code is sent. The country picker writes into the view model's
 * country. The country's observer then updates the button text and closes the picker.
 */
package app.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.binding.LoginByPhoneBinding
import app.ui.BaseFragment
import app.ui.auth.CountriesBottomSheet
import com.makane.asianrest.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The phone number to sign in with, with its country; the server texts it a code.
 */
class LoginByPhoneFragment : BaseFragment() {

    /**
     * Scoped to the activity, so VerifyPhoneCodeFragment reads the same phone.
     */
    override val viewModel: PhoneLoginViewModel by sharedViewModel()
    private val countriesBottomSheet = CountriesBottomSheet()
    private lateinit var binding: LoginByPhoneBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = LoginByPhoneBinding.inflate(inflater, container, false)
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        countriesBottomSheet.setListener { viewModel.country.value = it }
        // The isAdded check keeps a second tap from showing the sheet again while it is up.
        binding.selectCountry.setOnClickListener {
            if (!countriesBottomSheet.isAdded) countriesBottomSheet.show(childFragmentManager, "CountriesBottomSheet")
        }
        viewModel.country.observe(viewLifecycleOwner) {
            binding.selectCountry.text = "${it.name} ${it.code}"
            if (countriesBottomSheet.isVisible) countriesBottomSheet.dismiss()
        }
        viewModel.phoneRequired.observe(viewLifecycleOwner) { binding.fieldRequired.isVisible = it }
        // A code is sent only after the number passes sendCode's checks, and then the code screen
        // opens.
        viewModel.codeSent.observe(viewLifecycleOwner) {
            findNavController().navigate(R.id.verifyPhoneCodeFragment)
        }
        binding.continueBtn.setOnClickListener {
            // Trimmed so that surrounding spaces alone don't pass the empty check.
            viewModel.sendCode(binding.phone.text.toString().trim())
        }
    }
}

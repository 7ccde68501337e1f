/*
 * Runs the email sign-up screen: it collects name, email, password and phone, sends them to an
 * `EmailVerificationViewModel` shared through Koin's `sharedViewModel`, and renders whatever that
 * model emits back. `onCreateView` must set `binding` before `onViewCreated` wires the LiveData
 * observers, click handlers and text watchers. A tap on create account sends trimmed field text to
 * `signUp`. The model then answers with per-field errors, server validation errors or a
 * user-created event. That event opens a success dialog, whose confirm navigates to activation
 * with the entered email.
 */
package com.elnevik.storefrontapp.ui.auth.standard

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import app.binding.SignUpBinding
import app.ui.BaseFragment
import app.ui.BaseViewModel
import app.ui.auth.CountriesBottomSheet
import app.auth.EmailVerificationViewModel
import app.ui.dialogs.GenericDialogFragment
import com.makane.asianrest.R
import com.elnevik.storefrontapp.data.auth.models.Country
import com.elnevik.storefrontapp.data.remote.ValidationException
import com.elnevik.storefrontapp.ui.auth.SignUpField
import java.util.HashMap
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class StandardSignUpFragment : BaseFragment(), GenericDialogFragment.GenericDialogListener {
    private val signUpViewModel: EmailVerificationViewModel by sharedViewModel()
    /**
     * One sheet instance is kept for the fragment's life; every show call first checks `isAdded`,
     * so repeated taps or events never add it twice.
     */
    private val countriesBottomSheet = CountriesBottomSheet()
    /**
     * Hands the shared sign-up model to `BaseFragment` as the screen's model.
     */
    override val viewModel: BaseViewModel
        get() = signUpViewModel

    /**
     * Assigned in `onCreateView`; reading it earlier throws an uninitialised-property error.
     */
    private lateinit var binding: SignUpBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SignUpBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("ResourceAsColor")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All observers use `viewLifecycleOwner`, so they detach when the view is destroyed and
        // are not stacked again when it is recreated.
        signUpViewModel.userCreatedEvent().observe(viewLifecycleOwner, {
            userCreated()
        })

        signUpViewModel.fieldError().observe(viewLifecycleOwner, {
            showFieldError(it)
        })

        signUpViewModel.validationErrors().observe(viewLifecycleOwner, {
            showValidationErrors(it)
        })

        signUpViewModel.selectedCountry().observe(viewLifecycleOwner, {
            updateSelectedCountry(it)
        })

        binding.btnCreateAccount.setOnClickListener {
            onCreateAccountClick(it)
        }

        binding.selectCountry.setOnClickListener {
            showCountriesSheet(it)
        }

        /* Observe select country dialog open status */
        signUpViewModel.showCountriesEvent().observe(viewLifecycleOwner, {
            // The sheet can be opened both from the model through this event and directly by the
            // country field's click, so both paths share the same `isAdded` guard.
            it?.setEventObserve {
                if (!countriesBottomSheet.isAdded) countriesBottomSheet.show(childFragmentManager, null)
            }
        })

        binding.firstNameEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The error is cleared only once the field holds non-blank text; erasing the field
                // back to blank does not bring the error back.
                if (!s.isNullOrBlank()) {
                    binding.firstNameInput.let {
                        it.isErrorEnabled = false
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.lastNameEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrBlank()) {
                    binding.lastNameInput.let {
                        it.isErrorEnabled = false
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.emailEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrBlank()) {
                    binding.emailInput.let {
                        it.isErrorEnabled = false
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.passwordEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The two checks split on length 6. For example, "abcde" (5) resets the hint to
                // its plain colour, and "abcdef" (6) turns it green with a check icon. Empty text
                // matches neither, so the last state stays.
                if (s != null && s.isNotEmpty() && s.length < 6) {
                    resetPasswordValidation()
                }
                if (s != null && s.isNotEmpty() && s.length >= 6) {
                    showPasswordValid()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.phone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrBlank()) {
                    // The flag is set true by both error handlers below and cleared here once the
                    // phone field has non-blank text.
                    binding.mobileFieldIsEmpty = false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // The picked country goes to the model, and the sheet is closed only when
        // `selectedCountry` emits back in `updateSelectedCountry`.
        countriesBottomSheet.setListener {
            signUpViewModel.selectCountry(it)
        }
        binding.txtSignIn.setOnClickListener { onLoginClick() }
    }


    private fun userCreated() {
        // The dialog reports its confirm button back to this fragment, so `onConfirm` below runs
        // the navigation.
        GenericDialogFragment.newInstance(
            R.layout.dialog_sign_up_success,
            R.id.btnConfirm
        ).apply { setListener(this@StandardSignUpFragment) }
            .show(childFragmentManager, null)
    }

    override fun onConfirm() {
        // The email is read from the field when confirm is pressed, not taken from the `signUp`
        // call, so it is the field's text at that moment.
        val action =
            StandardSignUpFragmentDirections.actionSignUpFragmentToActivationFragment(binding.emailEditText.text?.trim().toString())
        NavHostFragment.findNavController(this).navigate(action)
    }

    override fun onCancel() {}


    private fun onLoginClick() {
        // Pops back to the previous destination, which this screen treats as sign-in.
        NavHostFragment.findNavController(this).navigateUp()
    }

    private fun onCreateAccountClick(v: View) {
        // Only trimming happens here; all checks on the values are left to `signUp`, which answers
        // through `fieldError` and `validationErrors`.
        val firstNameText = binding.firstNameEditText.text?.trim().toString()
        val lastNameText = binding.lastNameEditText.text?.trim().toString()
        val passwordText = binding.passwordEditText.text?.trim().toString()
        val emailText = binding.emailEditText.text?.trim().toString()
        val mobileText = binding.phone.text?.trim().toString()

        signUpViewModel.signUp(
            firstNameText, lastNameText, passwordText, emailText, mobileText
        )
    }

    /**
     * Only the `EMAIL` and `PHONE` keys are shown. Other keys, and a null map, change nothing on
     * screen.
     */
    private fun showValidationErrors(errors: HashMap<ValidationException.EnumFormValidation, String>?) {
        errors?.let {
            if (errors.containsKey(ValidationException.EnumFormValidation.EMAIL)) {
                binding.emailInput.let { input ->
                    input.isErrorEnabled = true
                    input.error = errors[ValidationException.EnumFormValidation.EMAIL]
                }
            }
            if (errors.containsKey(ValidationException.EnumFormValidation.PHONE)) {
                // The phone message is taken from the map, unlike the fixed required-field string
                // used for `SignUpField.PHONE`.
                binding.mobileFieldIsEmpty = true
                binding.validationTxtMobile.text =
                    errors[ValidationException.EnumFormValidation.PHONE]
            }
        }
    }

    private fun showCountriesSheet(v: View) {
        if (!countriesBottomSheet.isAdded) countriesBottomSheet.show(childFragmentManager, null)
    }

    private fun updateSelectedCountry(country: Country) {
        // The field shows the name and code joined by a space, for example "France +33".
        binding.selectCountry.setText("${country.name} ${country.code}")
        // The sheet is dismissed only while it is visible, so a selection emitted while it is
        // closed just updates the text.
        if (countriesBottomSheet.isVisible)
            countriesBottomSheet.dismiss()
    }

    /**
     * The string in `error.second` is shown only for first name, last name and email. Password
     * only recolours its hint, and phone uses a fixed required-field string.
     */
    private fun showFieldError(error: Pair<SignUpField, String?>) {
        when (error.first) {
            SignUpField.FIRST_NAME -> {
                binding.firstNameInput.let {
                    it.isErrorEnabled = true
                    it.error = error.second
                }
            }
            SignUpField.LAST_NAME -> {
                binding.lastNameInput.let {
                    it.isErrorEnabled = true
                    it.error = error.second
                }
            }
            SignUpField.EMAIL -> {
                binding.emailInput.let {
                    it.isErrorEnabled = true
                    it.error = error.second
                }
            }
            SignUpField.PASSWORD -> {
                // No message is set for a password error; the hint below the field is simply
                // turned to the primary colour.
                binding.validationTxtPassword.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorPrimary
                    )
                )
            }
            SignUpField.PHONE -> {
                binding.mobileFieldIsEmpty = true
                binding.validationTxtMobile.text = getString(R.string.this_field_is_required)
            }
            else -> {
            }
        }
    }

    /**
     * Undoes `showPasswordValid` by restoring the title colour and removing the check icon.
     */
    private fun resetPasswordValidation() {
        binding.validationTxtPassword.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.titleTextColor
            )
        )
        binding.validationTxtPassword.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

    private fun showPasswordValid() {
        binding.validationTxtPassword.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorGreenCheck
            )
        )
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_green_check);
        drawable?.setBounds(0, 0, 60, 60)
        // The check icon is placed to the left of the password hint text.
        binding.validationTxtPassword.setCompoundDrawablesWithIntrinsicBounds(
            drawable,
            null,
            null,
            null
        )
    }
}

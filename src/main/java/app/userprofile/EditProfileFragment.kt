/*
 * Inflates one of two edit layouts, chosen by the ARG_STANDARD flag that MyProfileFragment
 * forwards, and drives both through EditProfileViewModel. In onViewCreated, the binding's runtime
 * class picks the branch. The standard form fills four fields from profile, takes a country from a
 * bottom sheet and shows field errors. The flat form edits a single full-name field. Both call
 * saveProfile, and the saved event navigates up.
 */
package app.userprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import app.binding.EditProfileFormBindingImpl
import app.binding.EditProfileScreenBinding
import app.ui.BaseFragment
import app.ui.auth.CountriesBottomSheet
import com.elnevik.storefrontapp.data.remote.ValidationException.EnumFormValidation
import com.makane.asianrest.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The personal information form, saved to the server; a saved change closes it. A STANDARD store
 * edits names, e-mail and phone (its country from the countries sheet), any other the full name.
 */
class EditProfileFragment : BaseFragment() {

    override val viewModel: EditProfileViewModel by viewModel()
    /**
     * One sheet instance is kept for the fragment's life. The isAdded check stops a second show
     * when the user taps quickly.
     */
    private val countriesBottomSheet = CountriesBottomSheet()
    private lateinit var binding: ViewDataBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Missing arguments fall back to the flat layout.
        val standard = arguments?.getBoolean(MyProfileFragment.ARG_STANDARD) ?: false
        binding = DataBindingUtil.inflate(
            inflater,
            if (standard) R.layout.fragment_edit_profile_standard else R.layout.fragment_edit_profile_flat,
            container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.saved.observe(viewLifecycleOwner) { findNavController().navigateUp() }
        // The profile is loaded only on first creation. After a configuration change, the
        // observers below receive the value the view model already holds.
        if (savedInstanceState == null) viewModel.loadProfile()
        // The binding's class decides which widgets exist and which listeners are attached.
        when (val form = binding) {
            is EditProfileFormBindingImpl -> {
                form.toolbarLayout.btnBack.setOnClickListener { findNavController().navigateUp() }
                // This runs on every emission, including the one after a successful save. That
                // emission rewrites the fields with the values returned by the server.
                viewModel.profile.observe(viewLifecycleOwner) {
                    form.firstName.editText?.setText(it.firstName)
                    form.lastName.editText?.setText(it.lastName)
                    form.email.editText?.setText(it.email)
                    form.phone.setText(it.mobilePhone)
                }
                // The country code is empty until a country is picked, so a number without a
                // leading "+" is sent as typed. For example, with code "+44" chosen, "7700900123"
                // becomes "+447700900123".
                var countryCode = ""
                countriesBottomSheet.setListener {
                    // orEmpty means a country without a code adds nothing to the number.
                    countryCode = it.code.orEmpty()
                    form.selectCountry.text = "${it.name} ${it.code}"
                    countriesBottomSheet.dismiss()
                }
                form.selectCountry.setOnClickListener {
                    if (!countriesBottomSheet.isAdded) countriesBottomSheet.show(childFragmentManager, "CountriesBottomSheet")
                }
                // A null map clears both errors. A map without PHONE hides the phone error line.
                viewModel.fieldErrors.observe(viewLifecycleOwner) { errors ->
                    form.email.error = errors?.get(EnumFormValidation.EMAIL)
                    form.phoneError.text = errors?.get(EnumFormValidation.PHONE)
                    form.phoneError.isVisible = errors?.get(EnumFormValidation.PHONE) != null
                }
                form.save.setOnClickListener {
                    // A number typed without its country code takes the chosen country's.
                    val phone = form.phone.text.toString().trim()
                    // Every argument is non-null, so each one replaces the loaded value, even when
                    // it is empty.
                    viewModel.saveProfile(
                        form.firstName.editText?.text.toString().trim(),
                        form.lastName.editText?.text.toString().trim(),
                        form.email.editText?.text.toString().trim(),
                        if (phone.startsWith("+")) phone else countryCode + phone
                    )
                }
            }
            is EditProfileScreenBinding -> {
                form.toolbarLayout.btnBack.setOnClickListener { findNavController().navigateUp() }
                viewModel.profile.observe(viewLifecycleOwner) { form.fullName.setText(it.displayName) }
                form.save.setOnClickListener {
                    // The first word is the first name, the rest the last name.
                    val names = form.fullName.text.toString().trim().split(Regex("\\s+"), limit = 2)
                    // Passing null for e-mail and phone keeps the loaded profile's values.
                    viewModel.saveProfile(names[0], names.getOrElse(1) { "" }, null, null)
                }
            }
        }
    }
}

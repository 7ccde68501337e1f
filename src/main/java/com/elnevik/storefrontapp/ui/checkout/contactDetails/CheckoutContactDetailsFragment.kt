/*
 * Shows a checkout contact form and passes edits and state between its views and
 * CheckoutContactDetailsViewModel. Each text field's afterTextChanged sends the current text, or
 * null, to a matching view-model handler. Observers tied to the view lifecycle push the profile,
 * editing mode, country, progress, per-field error flags and enabled flags back into the binding.
 * Whenever a profile is bound or a field's validation toggles, the fragment asks the view model
 * for contactProfile() and stores the result in the current back-stack entry's saved state.
 * viewBinding is assigned in onCreateView, so every observer and listener set up in onViewCreated
 * depends on that order.
 */
package com.elnevik.storefrontapp.ui.checkout.contactDetails

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import app.ui.BaseFragment
import app.ui.BaseViewModel
import app.binding.CheckoutContactDetailsBinding
import app.start.ViewClickListener
import com.elnevik.storefrontapp.data.auth.models.Country
import com.elnevik.storefrontapp.data.auth.models.UserProfile
import com.elnevik.storefrontapp.data.remote.ValidationException.EnumFormValidation
import com.elnevik.storefrontapp.ui.checkout.contactDetails.CheckoutContactDetailsViewModel.ContactField

import org.koin.androidx.viewmodel.ext.android.viewModel

import java.util.HashMap

class CheckoutContactDetailsFragment : BaseFragment() {

    override val viewModel: CheckoutContactDetailsViewModel by viewModel()


    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: CheckoutContactDetailsBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        viewBinding = CheckoutContactDetailsBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.layoutTitle.setOnClickListener(ViewClickListener(this))

        // LiveData only delivers to observers once the view lifecycle is started, which happens
        // after onViewCreated. By then the TextWatchers below are attached, so the setText calls
        // in bindProfile also reach the view model's change handlers.
        viewModel.profile.observe(viewLifecycleOwner, Observer<UserProfile> {
            bindProfile(it)
            returnContactDetails(viewModel.contactProfile())
        })

        viewModel.isEditingMode.observe(viewLifecycleOwner, Observer<Boolean> {
            updateEditingState(it)
        })

        // The map may be null; showValidationErrors treats null like an empty map and clears the
        // errors.
        viewModel.validationError.observe(viewLifecycleOwner, Observer<HashMap<EnumFormValidation, String>?> {
            showValidationErrors(it)
        })

        viewModel.country.observe(viewLifecycleOwner, Observer<Country> {
            showCountry(it)
        })

        viewModel.progressBarVisible.observe(viewLifecycleOwner, Observer<Boolean> {
            setProgressVisible(it)
        })

        // After a field's error flag changes, the contact details are recomputed and stored again,
        // so the saved-state value follows the current validity.
        viewModel.validationFieldToggle.observe(viewLifecycleOwner, Observer<Pair<ContactField, Boolean>> {
            updateFieldErrors(it)
            returnContactDetails(viewModel.contactProfile())
        })

        viewModel.enableValidationToggle.observe(viewLifecycleOwner, Observer<Pair<ContactField, Boolean>> {
            updateFieldEnabled(it)
        })

        // Only afterTextChanged does work, so the view model sees each completed edit once; a null
        // Editable is passed on as null.
        viewBinding.edtFullName.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                viewModel.onFullNameChange(s?.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        viewBinding.edtFirstName.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                viewModel.onFirstNameChange(s?.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        viewBinding.edtPhoneNumber.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                viewModel.onPhoneUpdated(s?.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        viewBinding.edtLastName.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                viewModel.onLastNameUpdated(s?.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        viewBinding.edtEmail.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                viewModel.onEmailUpdated(s?.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    companion object {
        /**
         * Key under which returnContactDetails writes the contact profile into the back-stack
         * entry's SavedStateHandle.
         */
        const val CONTACT_DETAILS_DATA = "CONTACT_DETAILS_DATA"
    }

    private fun bindProfile(profile: UserProfile){
        viewBinding.edtFullName.setText(profile.displayName)
        viewBinding.edtPhoneNumber.setText(profile.mobilePhone)
        viewBinding.edtFirstName.setText(profile.firstName)
        viewBinding.edtLastName.setText(profile.lastName)
        viewBinding.edtEmail.setText(profile.email)
    }

    fun toggleTitleExpanded(view: View) {
        // The "!= true" check treats a null expanded flag as collapsed, so the first toggle always
        // expands.
        if (viewBinding.mIsExpanded != true) {
            viewBinding.updateTitleExpanded(true)
        } else {
            viewBinding.updateTitleExpanded(false)
        }
    }

    /**
     * A null profile sets the done mark to false and stores null under the key. Any shared
     * validation text is cleared on every call.
     */
    private fun returnContactDetails(profile: UserProfile?) {
        viewBinding.updateIsDone(profile != null)
        viewBinding.updateValidationError(null)
        // Store the profile in the current back stack entry's saved state
        findNavController().currentBackStackEntry?.savedStateHandle?.set(CONTACT_DETAILS_DATA, profile)
    }

    private fun showCountry(country: Country) {
        // A name "X" and code "Y" produce the text "X Y".
        viewBinding.txtSelectCountry.text = country.name + " " + country.code
    }

    private fun setProgressVisible(visible:Boolean){
        viewBinding.updateProgressVisible(visible)
    }

    /**
     * The Boolean sets that field's error flag; ContactField values not listed fall through to
     * else and change nothing.
     */
    private fun updateFieldErrors(data:Pair<ContactField,Boolean>){
        when(data.first){
            ContactField.FIRST_NAME ->{
                viewBinding.updateErrorFirstName(data.second)
            }
            ContactField.EMAIL ->{
                viewBinding.updateErrorEmail(data.second)
            }
            ContactField.LAST_NAME ->{
                viewBinding.updateErrorLastName(data.second)
            }
            ContactField.FULL_NAME ->{
                viewBinding.updateErrorFullName(data.second)
            }
            ContactField.PHONE ->{
                viewBinding.updateErrorPhone(data.second)
            }
            else ->Unit
        }
    }

    /**
     * Only the phone and email inputs can be enabled or disabled this way; any other field is
     * ignored.
     */
    private fun updateFieldEnabled(data:Pair<ContactField,Boolean>){

        when(data.first){
            ContactField.PHONE ->{
                viewBinding.edtPhoneNumber.isEnabled = data.second
            }
            ContactField.EMAIL ->{
                viewBinding.edtEmail.isEnabled = data.second
            }
            else ->Unit
        }
    }

    /**
     * Entering editing mode also expands the title, and leaving it collapses the title.
     */
    private fun updateEditingState(isEditing:Boolean){
        viewBinding.updateIsEditing(isEditing)
        viewBinding.updateTitleExpanded(isEditing)
    }

    fun showValidationErrors(validationError: HashMap<EnumFormValidation, String>?) {

        // "== true" turns a null map into false, so null input takes the else branch.
        val isNameError = validationError?.containsKey(EnumFormValidation.NAME) == true
        val isEmailError = validationError?.containsKey(EnumFormValidation.EMAIL) == true
        val isPhoneError = validationError?.containsKey(EnumFormValidation.TELEPHONE) == true

        if (isNameError
            || isEmailError
            || isPhoneError
        ) {
            // The view model is told before the done mark and the shared error text change.
            viewModel.updateViewValidation()
            viewBinding.updateIsDone(false)
            // Only the NAME message is passed to the shared error text; an email- or phone-only
            // failure still clears the done mark, but the text it passes is null.
            viewBinding.updateValidationError(validationError?.get(EnumFormValidation.NAME))
        } else {
            // Only the first-name, last-name and email flags are reset here; the full-name and
            // phone flags keep whatever updateFieldErrors last set.
            viewBinding.updateErrorFirstName(false)
            viewBinding.updateErrorLastName(false)
            viewBinding.updateErrorEmail(false)
            viewBinding.updateValidationError(null)
        }
        // Applies the binding changes at once instead of waiting for the next frame.
        viewBinding.executePendingBindings()
    }
}

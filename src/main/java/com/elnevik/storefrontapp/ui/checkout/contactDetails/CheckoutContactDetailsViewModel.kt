/*
 * Holds checkout's contact form state. The init coroutine loads the store settings and country,
 * then the profile, and decides whether the form opens for editing. Each change call stores raw
 * text in values and emits that field's error state. missingDetails merges typed values with the
 * loaded profile. contactProfile builds a UserProfile from typed values once nothing is missing.
 * emailMandatory is set inside init, so checks run before init finishes treat the e-mail as
 * optional.
 */
package com.elnevik.storefrontapp.ui.checkout.contactDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.store.StoreDataSource
import app.ui.AppContextWrapper
import app.ui.BaseViewModel
import com.elnevik.storefrontapp.data.auth.AuthDataSource
import com.elnevik.storefrontapp.data.auth.models.Country
import com.elnevik.storefrontapp.data.auth.models.UserProfile
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.remote.ValidationException.EnumFormValidation
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Checkout's contact details: the signed-in customer's profile (kept on the device), or what a
 * guest types. Each field is checked as it changes; the details count once the name and the phone
 * are given, and the e-mail when the store asks for one.
 */
class CheckoutContactDetailsViewModel(
    context: AppContextWrapper,
    private val authDataSource: AuthDataSource,
    private val storeDataSource: StoreDataSource
) : BaseViewModel(context) {

    /**
     * The name can arrive either as one full name or as separate first and last names.
     */
    enum class ContactField { FULL_NAME, FIRST_NAME, LAST_NAME, EMAIL, PHONE }

    private val _profile = MutableLiveData<UserProfile>()
    val profile: LiveData<UserProfile> = _profile

    private val _isEditingMode = MutableLiveData<Boolean>()
    val isEditingMode: LiveData<Boolean> = _isEditingMode

    /**
     * Keys name the missing details; missingDetails always stores empty strings as the values.
     */
    private val _validationError = MutableLiveData<HashMap<EnumFormValidation, String>?>()
    val validationError: LiveData<HashMap<EnumFormValidation, String>?> = _validationError

    private val _country = MutableLiveData<Country>()
    val country: LiveData<Country> = _country

    private val _progressBarVisible = MutableLiveData<Boolean>()
    val progressBarVisible: LiveData<Boolean> = _progressBarVisible

    /**
     * Pairs of a field and whether it is currently in error, one emission per field checked.
     */
    private val _validationFieldToggle = MutableLiveData<Pair<ContactField, Boolean>>()
    val validationFieldToggle: LiveData<Pair<ContactField, Boolean>> = _validationFieldToggle

    /**
     * Only EMAIL is ever sent here: editable when the loaded profile has no e-mail.
     */
    private val _enableValidationToggle = MutableLiveData<Pair<ContactField, Boolean>>()
    val enableValidationToggle: LiveData<Pair<ContactField, Boolean>> = _enableValidationToggle

    /**
     * Raw text per field as typed; value() trims it and treats blank as absent.
     */
    private val values = HashMap<ContactField, String?>()
    private var emailMandatory = false

    init {
        viewModelScope.launch {
            // The store comes first. It sets emailMandatory, and it picks the country whose name
            // exactly equals the English display name of the store's country code ("AE" gives
            // "United Arab Emirates"). If store info fails, emailMandatory stays false and no
            // country is set.
            _progressBarVisible.value = true
            (storeDataSource.getStoreInfo(false) as? RepoSuccessResponse)?.body?.data?.let { store ->
                emailMandatory = store.shopperExperience?.mandatoryFields?.email == true
                // The store's country among the countries phone numbers belong to.
                val name = Locale("", store.country).getDisplayCountry(Locale.ENGLISH)
                (authDataSource.getCountries() as? RepoSuccessResponse)?.body?.data
                    ?.firstOrNull { it.name == name }?.let { _country.value = it }
            }
            // A guest profile counts as no user, so guests start with an empty form and no
            // profile.
            val user = (authDataSource.getUserProfile(true, storeDataSource.getCurrentBranchId())
                    as? RepoSuccessResponse)?.body?.data?.takeUnless { it.isGuest() }
            _progressBarVisible.value = false
            // A signed-in customer's e-mail is their account's.
            _enableValidationToggle.value = Pair(ContactField.EMAIL, user?.email.isNullOrBlank())
            // _profile is set before missingDetails runs, so the profile's name, phone and e-mail
            // can cover empty fields.
            if (user != null) _profile.value = user
            val missing = missingDetails()
            // A complete signed-in profile opens read-only. Anything missing opens the form for
            // editing, including for a guest with nothing typed.
            _isEditingMode.value = missing.isNotEmpty()
            // Errors are pushed only for a signed-in user; a guest sees an empty editable form
            // without them.
            if (user != null && missing.isNotEmpty()) _validationError.value = missing
        }
    }

    fun onFullNameChange(text: String?) = update(ContactField.FULL_NAME, text)

    fun onFirstNameChange(text: String?) = update(ContactField.FIRST_NAME, text)

    fun onLastNameUpdated(text: String?) = update(ContactField.LAST_NAME, text)

    fun onPhoneUpdated(text: String?) = update(ContactField.PHONE, text)

    fun onEmailUpdated(text: String?) = update(ContactField.EMAIL, text)

    /**
     * Checkout refused the details: every field shows whether it is in error, for editing.
     */
    fun updateViewValidation() {
        _isEditingMode.value = true
        // Emits once per field in enum order, so an active observer sees all five results. An
        // observer that starts later gets only the last one.
        ContactField.values().forEach { _validationFieldToggle.value = Pair(it, hasError(it)) }
    }

    /**
     * The details as a profile, or null while the name or the phone (or a required e-mail) is
     * missing.
     */
    fun contactProfile(): UserProfile? {
        // The check below also accepts the loaded profile's name and phone, but the returned
        // profile is built only from typed values.
        if (missingDetails().isNotEmpty()) return null
        // A typed first name wins. Otherwise the first word of the full name is used: three words
        // give the first word as first name and the other two as last name. One word gives a null
        // last name.
        val first = value(ContactField.FIRST_NAME) ?: value(ContactField.FULL_NAME)?.substringBefore(" ")
        val last = value(ContactField.LAST_NAME)
            ?: value(ContactField.FULL_NAME)?.substringAfter(" ", "")?.takeIf { it.isNotBlank() }
        return UserProfile(first, last, value(ContactField.EMAIL), value(ContactField.PHONE))
    }

    /**
     * Only the changed field's state is emitted. FULL_NAME and FIRST_NAME share one rule, so the
     * other's shown state updates on its own change or in updateViewValidation.
     */
    private fun update(field: ContactField, text: String?) {
        values[field] = text
        _validationFieldToggle.value = Pair(field, hasError(field))
    }

    /**
     * "  " gives null and " x " gives "x".
     */
    private fun value(field: ContactField): String? = values[field]?.trim()?.takeIf { it.isNotEmpty() }

    private fun hasName(): Boolean =
        value(ContactField.FULL_NAME) != null || value(ContactField.FIRST_NAME) != null

    private fun hasError(field: ContactField): Boolean = when (field) {
        ContactField.FULL_NAME, ContactField.FIRST_NAME -> !hasName()
        ContactField.LAST_NAME -> false
        ContactField.PHONE -> value(ContactField.PHONE) == null
        // An e-mail without @ is always an error; an empty one is an error only when the store
        // requires it.
        ContactField.EMAIL -> value(ContactField.EMAIL)?.contains("@") == false ||
                (emailMandatory && value(ContactField.EMAIL) == null)
    }

    private fun missingDetails(): HashMap<EnumFormValidation, String> = HashMap<EnumFormValidation, String>().apply {
        val user = _profile.value
        // A name or phone counts from either typed text or the profile. A typed e-mail replaces
        // the profile's e-mail.
        val name = hasName() || !user?.displayName.isNullOrBlank()
        val phone = value(ContactField.PHONE) != null || !user?.mobilePhone.isNullOrBlank()
        val email = value(ContactField.EMAIL) ?: user?.email
        if (!name) put(EnumFormValidation.NAME, "")
        if (!phone) put(EnumFormValidation.TELEPHONE, "")
        // The e-mail is missing when it is required and blank, or present without @. A profile
        // e-mail "a.b" with nothing typed is reported.
        if ((emailMandatory && email.isNullOrBlank()) || email?.contains("@") == false) put(EnumFormValidation.EMAIL, "")
    }
}

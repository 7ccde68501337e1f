/*
 * Holds the loaded UserProfile in LiveData. Profile saves and password changes both go through one
 * private save helper, which shows loading, runs the request and turns the outcome into events.
 * Per-field validation messages go to fieldErrors, other errors go to showError, and any other
 * response fires saved. saveProfile depends on loadProfile having filled profile first.
 */
package app.userprofile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.livedata.SingleLiveEvent
import app.store.StoreDataSource
import app.ui.AppContextWrapper
import app.ui.BaseViewModel
import com.elnevik.storefrontapp.data.auth.AuthDataSource
import com.elnevik.storefrontapp.data.auth.models.UserProfile
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.remote.ValidationException
import kotlinx.coroutines.launch

/**
 * The signed-in user's personal information, edited and saved to the server, and their password.
 */
class EditProfileViewModel(
    appContextWrapper: AppContextWrapper,
    private val authDataSource: AuthDataSource,
    private val storeDataSource: StoreDataSource
) : BaseViewModel(appContextWrapper) {

    /**
     * Set by loadProfile, and again from the server's reply after a successful saveProfile. Every
     * save copies from this value.
     */
    val profile = MutableLiveData<UserProfile>()

    /** The server's refusals by field. */
    val fieldErrors = SingleLiveEvent<HashMap<ValidationException.EnumFormValidation, String>?>()

    /** True once the change is saved on the server. */
    val saved = SingleLiveEvent<Boolean>()

    /** The new password and its confirmation differ, or it has fewer than six characters. */
    val passwordRefused = SingleLiveEvent<Boolean>()

    /** The profile as the server has it now. */
    fun loadProfile() {
        viewModelScope.launch {
            // Passing false asks for the server's copy rather than the device's. Any response that
            // is neither success nor error changes nothing.
            when (val response = authDataSource.getUserProfile(false, storeDataSource.getCurrentBranchId())) {
                is RepoSuccessResponse -> profile.value = response.body.data
                is RepoErrorResponse -> showError(response.error, true)
                else -> Unit
            }
        }
    }

    /** A null keeps what the profile has. */
    fun saveProfile(firstName: String?, lastName: String?, email: String?, phone: String?) {
        // Before a profile has loaded, the call is dropped and nothing is sent.
        val current = profile.value ?: return
        // copy keeps every other field of the loaded profile, so the server receives the whole
        // record. For example, saveProfile("Ann", "", null, null) keeps the e-mail and phone and
        // empties the last name.
        val changed = current.copy(
            firstName = firstName ?: current.firstName,
            lastName = lastName ?: current.lastName,
            email = email ?: current.email,
            mobilePhone = phone ?: current.mobilePhone
        )
        // profile is updated inside the request lambda, before save evaluates the response.
        // Observers therefore refresh before saved fires.
        save { authDataSource.saveUserProfile(changed).also { if (it is RepoSuccessResponse) profile.value = it.body.data } }
    }

    fun changePassword(currentPassword: String, newPassword: String, confirmation: String) {
        if (newPassword.length < 6 || newPassword != confirmation) {
            passwordRefused.value = true
            return
        }
        save { authDataSource.changePassword(currentPassword, newPassword) }
    }

    /**
     * Both public actions share this path. Loading is shown first, and the when below decides
     * between field errors, a general error and saved.
     */
    private fun save(request: suspend () -> RepoResponse<*>) {
        viewModelScope.launch {
            showLoading()
            when (val response = request()) {
                is RepoErrorResponse -> {
                    val error = response.error
                    // Only a ValidationException with a non-empty map goes to the fields. A null
                    // or empty map falls through to showError.
                    if (error is ValidationException && !error.validation.isNullOrEmpty()) {
                        hideLoading()
                        fieldErrors.value = error.validation
                    } else showError(error, true)
                }
                else -> {
                    // Reached for every response that is not a RepoErrorResponse.
                    hideLoading()
                    saved.value = true
                }
            }
        }
    }
}

/*
 * Holds the state behind email sign-in, guest sign-in, sign-up and email code checks, and screens
 * observe it through LiveData. Each action launches a coroutine in viewModelScope, shows loading
 * and awaits an AuthDataSource call. It then either hides loading and posts a success event or
 * reports the error. signUp must succeed before verifyCode, because only a successful sign-up
 * stores the email that verifyCode sends with the code. On creation it also asks the store whether
 * guest checkout is enabled and publishes the answer in loginStateEvent.
 */
package app.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.livedata.SingleLiveEvent
import app.store.StoreDataSource
import app.ui.AppContextWrapper
import app.ui.BaseViewModel
import com.elnevik.storefrontapp.data.auth.AuthDataSource
import com.elnevik.storefrontapp.data.auth.models.Country
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.remote.ValidationException
import com.elnevik.storefrontapp.data.store.models.Store
import com.elnevik.storefrontapp.ui.auth.SignUpField
import com.makane.asianrest.R
import kotlinx.coroutines.launch

/**
 * Sign-in by email, sign-up and the email code, shared by their three screens through the
 * activity, so the email given at sign-up is the one the code verifies.
 */
class EmailVerificationViewModel(
    private val appContextWrapper: AppContextWrapper,
    private val authDataSource: AuthDataSource,
    private val storeDataSource: StoreDataSource
) : BaseViewModel(appContextWrapper) {

    /** True once signed in, as a user or as a guest. */
    val navigateEvent = SingleLiveEvent<Boolean>()

    /** Whether the store lets a guest sign in. */
    val loginStateEvent = MutableLiveData<Boolean>()

    /**
     * Each of these is exposed read-only through the matching accessor below.
     */
    private val verification = SingleLiveEvent<Boolean>()
    private val userCreated = SingleLiveEvent<Boolean>()
    private val fieldErrors = SingleLiveEvent<Pair<SignUpField, String?>>()
    private val validation = SingleLiveEvent<HashMap<ValidationException.EnumFormValidation, String>?>()
    private val country = MutableLiveData<Country>()
    private val showCountries = MutableLiveData<Event?>()
    /**
     * Set only by a successful signUp and read by verifyCode.
     */
    private var email: String? = null

    init {
        viewModelScope.launch {
            // If the store request fails, loginStateEvent is left unset.
            val response = storeDataSource.getStoreInfo(false)
            if (response is RepoSuccessResponse) {
                // A missing store, or any missing level down to guestCheckout, counts as false.
                val store = (response.body as GenericResponse<*>).data as Store?
                loginStateEvent.value =
                    store?.shopperExperience?.enabledSections?.guestCheckout == true
            }
        }
    }

    fun verificationResult(): LiveData<Boolean> = verification
    fun userCreatedEvent(): LiveData<Boolean> = userCreated
    fun fieldError(): LiveData<Pair<SignUpField, String?>> = fieldErrors
    fun validationErrors(): LiveData<HashMap<ValidationException.EnumFormValidation, String>?> = validation
    fun selectedCountry(): LiveData<Country> = country
    fun showCountriesEvent(): LiveData<Event?> = showCountries

    fun selectCountry(selected: Country) {
        country.value = selected
    }

    fun login(email: String, password: String) = signIn { authDataSource.login(email, password) }

    fun guestLogin() = signIn { authDataSource.guestLogin() }

    private fun signIn(request: suspend () -> RepoResponse<*>) {
        viewModelScope.launch {
            showLoading()
            // On an error showError is called instead of hideLoading; any other response counts as
            // signed in.
            when (val response = request()) {
                is RepoErrorResponse -> showError(response.error, true)
                else -> {
                    hideLoading()
                    navigateEvent.value = true
                }
            }
        }
    }

    /**
     * Each empty field, a password under six characters and a phone without its country are
     * reported before anything is sent; the server's own field errors come back through
     * validationErrors.
     */
    fun signUp(firstName: String, lastName: String, password: String, email: String, mobile: String) {
        val required = appContextWrapper.getAppContext().getString(R.string.this_field_is_required)
        var valid = true
        // Records every failing field rather than stopping at the first. Example: an empty first
        // name and a four-character password post two field errors and leave valid false.
        fun check(ok: Boolean, field: SignUpField, message: String?) {
            if (!ok) {
                valid = false
                fieldErrors.value = field to message
            }
        }
        check(firstName.isNotEmpty(), SignUpField.FIRST_NAME, required)
        check(lastName.isNotEmpty(), SignUpField.LAST_NAME, required)
        check(email.isNotEmpty(), SignUpField.EMAIL, required)
        // Password and phone errors carry a null message.
        check(password.length >= 6, SignUpField.PASSWORD, null)
        check(mobile.isNotEmpty(), SignUpField.PHONE, null)
        val code = country.value?.code
        if (!valid) return
        // Only a form that is valid apart from the country opens the countries sheet, and then
        // nothing is sent.
        if (code == null) {
            showCountries.value = Event()
            return
        }
        viewModelScope.launch {
            showLoading()
            // The country code and the number are joined as they stand: code "+1" and mobile
            // "5550100" send "+15550100".
            when (val response = authDataSource.signUp(firstName, lastName, email, password, code + mobile)) {
                is RepoErrorResponse -> {
                    val error = response.error
                    // Server field errors go to validationErrors after loading is hidden; any
                    // other error goes through showError.
                    if (error is ValidationException) {
                        hideLoading()
                        validation.value = error.validation
                    } else showError(error, true)
                }
                else -> {
                    hideLoading()
                    // Qualified because the parameter email shadows the property.
                    this@EmailVerificationViewModel.email = email
                    userCreated.value = true
                }
            }
        }
    }

    fun verifyCode(code: String) {
        viewModelScope.launch {
            showLoading()
            when (val response = authDataSource.verifyEmail(email.orEmpty(), code)) {
                is RepoErrorResponse -> {
                    showError(response.error, true)
                    // The false result follows showError, so the screen can react to the failure
                    // too.
                    verification.value = false
                }
                else -> {
                    hideLoading()
                    verification.value = true
                }
            }
        }
    }

    /**
     * Takes the email as an argument; the stored one is neither read nor changed.
     */
    fun sendResendEmailRequest(email: String) {
        viewModelScope.launch {
            showLoading()
            when (val response = authDataSource.resendVerificationEmail(email)) {
                is RepoErrorResponse -> showError(response.error, true)
                else -> hideLoading()
            }
        }
    }

    /**
     * A request to open the countries sheet, acted on once.
     */
    class Event {
        private var handled = false

        /**
         * The first call runs block and later calls do nothing, so an Event redelivered to a new
         * observer does not reopen the sheet.
         */
        fun setEventObserve(block: () -> Unit) {
            if (handled) return
            handled = true
            block()
        }
    }
}

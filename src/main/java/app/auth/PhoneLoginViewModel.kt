package app.auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.livedata.SingleLiveEvent
import app.ui.AppContextWrapper
import app.ui.BaseViewModel
import com.elnevik.storefrontapp.data.auth.AuthDataSource
import com.elnevik.storefrontapp.data.auth.models.Country
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import kotlinx.coroutines.launch

/**
 * Sign-in by phone: the server texts a code to the number, and the code signs the user in.
 * Shared by the number and code screens through the activity.
 */
class PhoneLoginViewModel(
    appContextWrapper: AppContextWrapper,
    private val authDataSource: AuthDataSource
) : BaseViewModel(appContextWrapper) {

    val country = MutableLiveData<Country>()
    val phoneRequired = MutableLiveData<Boolean>()
    val codeSent = SingleLiveEvent<String>()
    val signedIn = SingleLiveEvent<Boolean>()
    /**
     * The country code plus digits from the last accepted sendCode. resendCode and verifyCode both
     * reuse it.
     */
    var phone: String = ""
        private set

    /** An empty number, or one without its country, is not sent. */
    fun sendCode(number: String) {
        val code = country.value?.code
        // Set on every attempt, so a passing attempt hides the required message again.
        phoneRequired.value = number.isEmpty() || code == null
        if (phoneRequired.value == true) return
        // Example: code "+1" and number "5551234" give "+15551234".
        phone = code + number
        resendCode()
    }

    fun resendCode() {
        viewModelScope.launch {
            showLoading()
            when (val response = authDataSource.sendPhoneCode(phone)) {
                is RepoErrorResponse -> showError(response.error, true)
                else -> {
                    hideLoading()
                    codeSent.value = phone
                }
            }
        }
    }

    fun verifyCode(code: String) {
        viewModelScope.launch {
            showLoading()
            // Verifies against the stored phone, not a number read from the screen.
            when (val response = authDataSource.loginByPhone(phone, code)) {
                is RepoErrorResponse -> showError(response.error, true)
                else -> {
                    hideLoading()
                    signedIn.value = true
                }
            }
        }
    }
}

/*
 * Sends the reset request for an email and reports the outcome through a result event, with the
 * loading state shown during the call.
 */
package forgetpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.elnevik.storefrontapp.data.auth.AuthDataSource
import app.livedata.SingleLiveEvent
import app.ui.AppContextWrapper
import app.ui.BaseViewModel
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import kotlinx.coroutines.launch

/**
 * Asks the server to email a password reset link.
 */
class ForgetPasswordViewModel(
    appContextWrapper: AppContextWrapper,
    private val authDataSource: AuthDataSource
) : BaseViewModel(appContextWrapper) {

    private val result = SingleLiveEvent<Boolean>()

    /** True when the request was accepted, false when it failed. */
    fun forgetPasswordResult(): LiveData<Boolean> = result

    fun sendResetPasswordEmail(email: String) {
        viewModelScope.launch {
            showLoading()
            val response = authDataSource.forgetPassword(email)
            if (response is RepoErrorResponse) showError(response.error, true) else hideLoading()
            // Any response other than RepoErrorResponse counts as accepted. The result is set only
            // after the loading state has been hidden or the error has been shown.
            result.value = response !is RepoErrorResponse
        }
    }
}

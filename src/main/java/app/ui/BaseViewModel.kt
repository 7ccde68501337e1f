package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.base.LanguageManager
import app.livedata.SingleLiveEvent
import app.ui.BaseFragment.ScreenState
import com.makane.asianrest.R
import java.io.IOException

/**
 * The state every screen shows the same way: loading, a message, an error (as text, or as the
 * screen's state layout) and a request to refresh the session.
 */
abstract class BaseViewModel(private val contextWrapper: AppContextWrapper) : ViewModel() {

    private val _screenState = SingleLiveEvent<ScreenState>()
    val screenState: LiveData<ScreenState> = _screenState

    /**
     * A plain MutableLiveData, so new observers get the last value again and the spinner survives
     * a recreated view.
     */
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    /**
     * A string resource; messages() gives it as text.
     */
    val message: MutableLiveData<Int> = SingleLiveEvent()

    private val _error = SingleLiveEvent<String>()
    val error: LiveData<String> = _error

    private val _update = SingleLiveEvent<Unit>()
    val update: LiveData<Unit> = _update

    /**
     * The string is resolved through the language-wrapped context, so it follows the app's
     * language rather than the device's.
     */
    fun messages(): LiveData<String> = message.map { contextWrapper.getAppContext().getString(it) }

    /**
     * The value setter has to run on the main thread.
     */
    fun showLoading() {
        _loading.value = true
    }

    fun hideLoading() {
        _loading.value = false
    }

    /**
     * Ends loading. As a message the error's text is shown; otherwise the screen shows the
     * no-internet state for a failed connection and the general error state for anything else.
     */
    fun showError(error: Throwable, asMessage: Boolean) {
        // Both branches below end loading first.
        _loading.value = false
        if (asMessage) {
            // A throwable without a message falls back to the general error text.
            _error.value = error.message ?: contextWrapper.getAppContext().getString(R.string.error_general)
        } else {
            // Only IOException and its subclasses count as a lost connection; any other throwable
            // shows the general state.
            _screenState.value = if (error is IOException) ScreenState.NO_INTERNET else ScreenState.GENERAL
        }
    }

    fun currentLanguage(): String = LanguageManager.currentLanguage

    /**
     * Asks the host to reload the session's data (basket and store) and start over.
     */
    fun refreshSession() {
        _update.value = Unit
    }
}

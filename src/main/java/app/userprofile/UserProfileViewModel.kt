/*
 * Holds the user-profile screen's state as LiveData: the profile, the logout result, the current
 * branch's selector label, the store mode and one-shot events for the two login screens. On
 * creation it publishes the branch label from getCurrentBranch and again from store info, then
 * sets the store mode. The extension functions loadUserProfile and logout write the internal
 * fields and the profile and logout values.
 */
package app.userprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elnevik.storefrontapp.data.auth.AuthDataSource
import app.livedata.SingleLiveEvent
import app.store.StoreDataSource
import app.ui.AppContextWrapper
import app.ui.BaseViewModel
import com.elnevik.storefrontapp.data.auth.models.UserProfile
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.models.LayoutStyle
import com.elnevik.storefrontapp.data.store.models.Store
import kotlinx.coroutines.launch

class UserProfileViewModel(
    appContextWrapper: AppContextWrapper,
    internal val storeDataSource: StoreDataSource,
    internal val authDataSource: AuthDataSource
) : BaseViewModel(appContextWrapper) {

    val userProfile = MutableLiveData<UserProfile>()
    val logoutStatus = MutableLiveData<Boolean>()

    internal val _onUpdateCurrentBranch = MutableLiveData<String>()
    val onUpdateCurrentBranch: LiveData<String>
        get() = _onUpdateCurrentBranch

    val currentStoreMode: MutableLiveData<LayoutStyle> = MutableLiveData<LayoutStyle>()

    /**
     * These one-shot events are set by loadUserProfile, which picks the email or phone login from
     * the store mode.
     */
    internal val _goToLoginByPhone = SingleLiveEvent<Boolean>()
    val goToLoginByPhone: LiveData<Boolean>
        get() = _goToLoginByPhone

    internal val _goToLoginByEmail = SingleLiveEvent<Boolean>()
    val goToLoginByEmail: LiveData<Boolean>
        get() = _goToLoginByEmail

    init {
        viewModelScope.launch {
            // The inner launch runs apart from the rest of the outer body, so its label and the
            // one from fetchCurrentBranch can reach _onUpdateCurrentBranch in either order.
            viewModelScope.launch {
                val currentBranch = storeDataSource.getCurrentBranch()
                _onUpdateCurrentBranch.value = currentBranch?.selectorLabel
            }
            fetchCurrentBranch()

            // Store info is requested a second time after fetchCurrentBranch, with the same false
            // argument, to read the store mode.
            when (val storeState = storeDataSource.getStoreInfo(false)) {
                is RepoSuccessResponse -> {
                    // A success body is cast as a GenericResponse holding a Store, or none; any other
                    // shape throws ClassCastException inside the coroutine.
                    val store = (storeState.body as GenericResponse<*>).data as Store?
                    // A missing store, or one without a mode, is treated as FLAT.
                    currentStoreMode.value = store?.storeMode ?: LayoutStyle.FLAT
                }
                else -> Unit
            }
        }
    }

    /**
     * Returns the store from getStoreInfo and publishes its current branch label; an error
     * response shows the error and returns null, and any other response returns null too. Loading
     * is hidden before the result is inspected.
     */
    suspend fun fetchCurrentBranch(): Store? {
        showLoading()
        val state = storeDataSource.getStoreInfo(false)
        hideLoading()

        return when (state) {
            is RepoSuccessResponse -> {
                val store = (state.body as GenericResponse<*>).data as Store?
                _onUpdateCurrentBranch.value = store?.currentBranch?.selectorLabel
                store
            }

            is RepoErrorResponse -> {
                this@UserProfileViewModel.showError(state.error, true)
                null
            }

            else -> null
        }
    }

}

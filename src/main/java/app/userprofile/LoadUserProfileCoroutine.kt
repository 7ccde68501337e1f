package app.userprofile

import androidx.lifecycle.viewModelScope
import com.elnevik.storefrontapp.data.auth.models.UserProfile
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.models.LayoutStyle
import com.elnevik.storefrontapp.data.store.models.Store
import kotlinx.coroutines.launch

// An error or an incomplete profile leads to the login screen for the store's mode;
// otherwise the profile is requested again and shown.
internal fun UserProfileViewModel.loadUserProfile() {
    viewModelScope.launch {
        val userProfileRemote = authDataSource.getUserProfile(
            false, storeDataSource.getCurrentBranchId()
        )

        // Reloads only when the first call did not fail and did not return an incomplete profile;
        // an error or an incomplete profile goes to the login branch.
        if (userProfileRemote !is RepoErrorResponse && (userProfileRemote !is RepoSuccessResponse || ((userProfileRemote.body as GenericResponse<*>?)?.data as UserProfile?)?.isProfileComplete() == true)) {
            showLoading()
            when (val profileResponse =
                authDataSource.getUserProfile(true, storeDataSource.getCurrentBranchId())) {
                is RepoSuccessResponse -> {
                    // A success with no data sets the profile to null.
                    userProfile.value =
                        (profileResponse.body as GenericResponse<*>).data as UserProfile?
                    hideLoading()
                }

                is RepoErrorResponse -> showError(profileResponse.error, false)
                else -> hideLoading()
            }
        } else{
            when(val storeResponse=storeDataSource.getStoreInfo(false)) {
                is RepoSuccessResponse -> {
                    val storeMode = ((storeResponse.body as GenericResponse<*>).data as Store).storeMode
                    // Only STANDARD stores use email login; every other mode, including none, uses
                    // phone login.
                    if (storeMode == LayoutStyle.STANDARD){
                        _goToLoginByEmail.setValue(true)
                    }else{
                        _goToLoginByPhone.setValue(true)
                    }
                }
                else -> Unit
            }
        }
    }
}

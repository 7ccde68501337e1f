/*
 * Logs the user out: on a successful remote logout, the stored user keyed by the current branch id
 * is cleared and the session refreshed before logoutStatus becomes true.
 */
package app.userprofile

import androidx.lifecycle.viewModelScope
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import kotlinx.coroutines.launch

internal fun UserProfileViewModel.logout() {
    viewModelScope.launch {
        showLoading()
        // Without a current branch id, loading is hidden and the logout call never runs.
        val userId = storeDataSource.getCurrentBranchId() ?: return@launch hideLoading()

        when (val response = authDataSource.logout()) {
            is RepoSuccessResponse -> {
                authDataSource.clearUser(userId)
                refreshSession()
                hideLoading()
                logoutStatus.value = true
            }
            is RepoErrorResponse -> showError(response.error, true)
            else -> hideLoading()
        }
    }
}

/*
 * Fetches the store and publishes either the whole store or just its social links, each through
 * its own LiveData. Both calls go through loadStore, so each one makes its own request with its
 * own loading state.
 */
package contactus

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.store.StoreDataSource
import app.ui.AppContextWrapper
import app.ui.BaseViewModel
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.models.SocialLinks
import com.elnevik.storefrontapp.data.store.models.Store
import kotlinx.coroutines.launch

/**
 * The store's phone number and social links for the contact screen.
 */
class ContactUsViewModel(
    ctx: AppContextWrapper,
    private val storeDataSource: StoreDataSource
) : BaseViewModel(ctx) {

    private val _store = MutableLiveData<Store>()
    val getStoreInfoResultLiveData: LiveData<Store> = _store

    private val _socialLinks = MutableLiveData<SocialLinks?>()
    val getSocialLinksResultLiveData: LiveData<SocialLinks?> = _socialLinks

    fun getStoreInfo() {
        // Posts only when loadStore returns a store; a failure leaves the previous value in place.
        viewModelScope.launch { loadStore()?.let { _store.value = it } }
    }

    fun getSocialLinks() {
        viewModelScope.launch { loadStore()?.let { _socialLinks.value = it.socialLinks } }
    }

    /**
     * Success hides loading and returns the body's data, which may be null; an error goes to
     * showError and returns null; any other response type hides loading and returns null.
     */
    private suspend fun loadStore(): Store? {
        showLoading()
        return when (val response = storeDataSource.getStoreInfo(false)) {
            is RepoSuccessResponse -> {
                hideLoading()
                response.body.data
            }
            is RepoErrorResponse -> {
                showError(response.error, true)
                null
            }
            else -> {
                hideLoading()
                null
            }
        }
    }
}

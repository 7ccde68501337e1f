/*
 * Fetches the store info and publishes its partner logo urls for the partners grid, with loading
 * shown while the request runs.
 */
package partners

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.store.StoreDataSource
import app.ui.AppContextWrapper
import app.ui.BaseViewModel
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.models.Store
import kotlinx.coroutines.launch

/**
 * The store's partner logos (image urls).
 */
class PartnersViewModel(
    ctx: AppContextWrapper,
    private val storeDataSource: StoreDataSource
) : BaseViewModel(ctx) {

    private val _partners = MutableLiveData<List<String>>()
    val partnersListLiveData: LiveData<List<String>> = _partners

    fun getAllData() {
        viewModelScope.launch {
            showLoading()
            // A response that is neither success nor error only hides loading and publishes
            // nothing.
            when (val response = storeDataSource.getStoreInfo(false)) {
                is RepoSuccessResponse -> {
                    hideLoading()
                    val store: Store? = response.body.data
                    // A null store or a null logo list publishes an empty list, so every
                    // successful load gives observers a non-null list.
                    _partners.value = store?.partnerLogos.orEmpty()
                }
                is RepoErrorResponse -> showError(response.error, true)
                else -> hideLoading()
            }
        }
    }
}

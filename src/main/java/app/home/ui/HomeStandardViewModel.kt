/*
 * Loads the home screen's product collections and ads banner as soon as it is built, and resolves
 * where the order history action should lead. Each request runs in its own viewModelScope
 * coroutine and returns a success or error response. Successful results go into LiveData and
 * errors go to the inherited showError. getUserProfile either emits the order history event for a
 * signed-in user or republishes the cached last order response. The collections list, loading
 * state and last order fields are shared with the HomeViewModel base class.
 */
package app.home.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import home.HomeViewModel
import app.ui.AppContextWrapper
import com.elnevik.storefrontapp.data.ads.AdBanner
import com.elnevik.storefrontapp.data.ads.AdsBannerDataSource
import com.elnevik.storefrontapp.data.auth.AuthDataSource
import com.elnevik.storefrontapp.data.basket.BasketDataSource
import com.elnevik.storefrontapp.data.common.CommonDataSource
import com.elnevik.storefrontapp.data.product.ProductDataSource
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import app.store.StoreDataSource
import com.elnevik.storefrontapp.data.trackingorder.OrderTrackingDataSource
import app.livedata.SingleLiveEvent
import kotlinx.coroutines.launch

/**
 * ViewModel of the standard home screen, holding the ads banner and the order history navigation event.
 */
class HomeStandardViewModel(
    private val productDataSource: ProductDataSource,
    private val adsBannerDataSource: AdsBannerDataSource,
    private val authDataSource: AuthDataSource,
    ctx: AppContextWrapper,
    basketDataSource: BasketDataSource,
    storeDataSource: StoreDataSource,
    orderTrackingDataSource: OrderTrackingDataSource,
    commonDataSource: CommonDataSource
) : HomeViewModel(
    ctx,
    basketDataSource,
    productDataSource,
    storeDataSource,
    orderTrackingDataSource,
    commonDataSource
) {

    /**
     * Set to true only when getUserProfile finds a profile that is not a guest.
     */
    private val _goToOrderHistory = SingleLiveEvent<Boolean>()
    val goToOrderHistory = _goToOrderHistory as LiveData<Boolean>

    /**
     * Stays unset until a banner response arrives with non-null data.
     */
    private val _adsBanner = MutableLiveData<AdBanner>()
    val adsBanner = _adsBanner as LiveData<AdBanner>

    init {
        // Passing false lets an already filled collections list skip the request.
        fetchCollectionsList(false)
        // The banner loads in a separate coroutine, so it does not wait for the collections.
        viewModelScope.launch {
            loadAdsBanner()
        }
    }

    private suspend fun loadAdsBanner() {
        when (val response = adsBannerDataSource.getAdsBanner()) {
            is RepoSuccessResponse -> {
                // A success with null data leaves the banner unchanged, and responses of any other
                // kind are ignored.
                response.body.data?.let { _adsBanner.value = it }
            }
            is RepoErrorResponse -> showError(response.error, true)
            else -> Unit
        }
    }

    override fun fetchCollectionsList(fetchFromRemote: Boolean) {
        // For example, a cached list of 3 items with fetchFromRemote false makes no request, while
        // a null or empty list, or fetchFromRemote true, always does.
        if (_collectionsList.value?.data.isNullOrEmpty() || fetchFromRemote) {
            viewModelScope.launch {
                showLoading()
                when (val collections = productDataSource.getCollections(fetchFromRemote)) {
                    is RepoSuccessResponse -> {
                        hideLoading()
                        _collectionsList.value = collections.body
                    }
                    is RepoErrorResponse -> {
                        showError(collections.error, false)
                    }
                    else -> hideLoading()
                }
            }
        }
    }

    /**
     * Returns the launched Job and reads the profile for the current branch id.
     */
    fun getUserProfile() = viewModelScope.launch {
        val storeId = storeDataSource.getCurrentBranchId()
        when (val userProfileResponse = authDataSource.getUserProfile(false, storeId)) {
            is RepoSuccessResponse -> {
                val profile = userProfileResponse.body.data
                if (!profile.isGuest()) {
                    _goToOrderHistory.value = true
                } else {
                    // Guests, like failed lookups below, get the cached last order response
                    // republished. Nothing is emitted when that cache is null.
                    _lastOrderResponse?.let { lastOrderResponse.value = it }
                }
            }
            else -> {
                _lastOrderResponse?.let { lastOrderResponse.value = it }
            }
        }
    }
}

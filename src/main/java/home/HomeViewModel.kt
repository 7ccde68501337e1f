package home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elnevik.storefrontapp.data.basket.BasketDataSource
import com.elnevik.storefrontapp.data.product.models.Collections
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.remote.UnauthorizedException
import com.elnevik.storefrontapp.data.store.models.Branch
import com.elnevik.storefrontapp.data.store.models.Store
import com.elnevik.storefrontapp.data.store.models.StoreStatus
import com.elnevik.storefrontapp.data.trackingorder.LastOrderResponse
import com.elnevik.storefrontapp.data.trackingorder.OrderStatus
import com.elnevik.storefrontapp.data.common.CommonDataSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.livedata.SingleLiveEvent
import com.elnevik.storefrontapp.data.trackingorder.OrderTrackingDataSource
import com.elnevik.storefrontapp.data.product.ProductDataSource
import app.store.StoreDataSource
import app.ui.AppContextWrapper
import app.ui.BaseViewModel

/**
 * Exposes home-screen state as LiveData. Store, branch, cart and status loads start from init.
 * Collections load on request. The last order is polled once a minute for as long as
 * viewModelScope lives.
 */
open class HomeViewModel(
    ctx: AppContextWrapper,
    private val basketDataSource: BasketDataSource,
    private val productDataSource: ProductDataSource,
    val storeDataSource: StoreDataSource,
    private val orderTrackingDataSource: OrderTrackingDataSource,
    private val commonDataSource: CommonDataSource
) : BaseViewModel(ctx) {

    /**
     * Holds the latest collections response. fetchCollectionsList reads it to skip reloading a
     * non-empty list, and getCollectionName reads it through collectionsList.
     */
    val _collectionsList: MutableLiveData<GenericResponse<List<Collections>>> =
        MutableLiveData()
    val collectionsList: LiveData<GenericResponse<List<Collections>>> = _collectionsList
    val lastOrderResponse: SingleLiveEvent<LastOrderResponse?> = SingleLiveEvent()
    /**
     * True only while the last order is still active: neither delivered nor cancelled. It is false
     * after any failed fetch.
     */
    private val _onLastOrder = MutableLiveData<Boolean>()
    val onLastOrder: LiveData<Boolean> = _onLastOrder
    /**
     * Set to true only just before a forced collections reload, so observers can drop the old
     * items first.
     */
    val clearList = SingleLiveEvent<Boolean>()

    /**
     * Stays null until a store status arrives, and also becomes null when acceptingOrders itself
     * is null.
     */
    private val _isStoreUnavailable = MutableLiveData<Boolean?>()
    val isStoreUnavailable: LiveData<Boolean?> = _isStoreUnavailable

    private val _showBranchSelector = SingleLiveEvent<Boolean>()
    val showBranchSelector: LiveData<Boolean> = _showBranchSelector

    /**
     * True only when the store has more than one branch. For example, two branches show the row,
     * while one branch or none hides it.
     */
    private val _showBranchesRow = MutableLiveData<Boolean>()
    val showBranchesRow: LiveData<Boolean> = _showBranchesRow

    /**
     * Carries the current branch's selectorLabel each time getStoreData succeeds. It is null when
     * the store or the branch is missing.
     */
    private val _onUpdateCurrentBranch = MutableLiveData<String?>()
    val onUpdateCurrentBranch: LiveData<String?> = _onUpdateCurrentBranch

    /**
     * Latest last-order payload, written only through setLastOrderResponse. It is still written,
     * as null, when a success response has no data.
     */
    var _lastOrderResponse: LastOrderResponse? = null
        private set

    /**
     * Refers to the most recently launched polling coroutine. Each poll replaces it.
     */
    private var job: Job? = null

    /**
     * loadBranchesRow suspends until the store data is in. The cart, status and prompt steps start
     * after it, while fetchLastOrder starts polling at once, independently of this block.
     */
    init {
        viewModelScope.launch {
            showLoading()
            loadBranchesRow()
            // fetchBranchCart and getStoreStatus launch their own coroutines, so this block does
            // not wait for them before hideLoading runs.
            fetchBranchCart()
            getStoreStatus()

            // The comparison with false means a null value does not prompt; only an explicit false
            // does.
            if (commonDataSource.isBranchSelected().value == false) {
                promptBranchSelection()
            }
            hideLoading()
        }
        fetchLastOrder()
    }

    /**
     * With no current branch, store info is requested first, and a null store payload throws
     * there. getStoreData then requests store info again to count branches and publish the label.
     */
    private suspend fun loadBranchesRow() {
        val currentBranch: Branch? = storeDataSource.getCurrentBranch()
        if (currentBranch == null) {
            val response: RepoResponse<GenericResponse<Store?>> = storeDataSource.getStoreInfo(false)
            if (response is RepoSuccessResponse<*>) {
                val genericResponse = response.body as GenericResponse<Store?>
                // Fails fast when the store payload is missing
                genericResponse.data!!
            }
        }

        val store: Store? = getStoreData()
        // A null store gives an empty list, so the row is hidden.
        val storeBranches: List<Branch> = store?.branches ?: ArrayList<Branch>()
        _showBranchesRow.value = storeBranches.size > 1
    }

    /**
     * Publishes the current branch's selector label as a side effect. An error response is passed
     * to showError, and null is returned.
     */
    suspend fun getStoreData(): Store? {
        showLoading()
        val response: RepoResponse<GenericResponse<Store?>> = storeDataSource.getStoreInfo(false)
        // The response is star-projected, so the cast of body to the store type is unchecked.
        if (response is RepoSuccessResponse<*>) {
            val genericResponse = response.body as GenericResponse<Store?>
            _onUpdateCurrentBranch.setValue(genericResponse.data?.currentBranch?.selectorLabel)
            return genericResponse.data
        }
        if (response is RepoErrorResponse<*>) {
            showError(response.error, true)
        }
        return null
    }

    /**
     * For example, acceptingOrders true gives false, false gives true, and null gives null.
     */
    private fun getStoreStatus() {
        viewModelScope.launch {
            val response: RepoResponse<GenericResponse<StoreStatus?>> = storeDataSource.getStoreStatus()
            if (response is RepoSuccessResponse<*>) {
                val genericResponse = response.body as GenericResponse<StoreStatus?>
                // A success response with null data throws. An error response leaves the value
                // unchanged. The store is unavailable while it does not accept orders.
                _isStoreUnavailable.value = genericResponse.data!!.acceptingOrders?.not()
            }
        }
    }

    private fun promptBranchSelection() {
        viewModelScope.launch {
            _showBranchSelector.value = true
        }
    }

    /**
     * The cart id is looked up per current branch, so switching branch can pick up a different
     * cart.
     */
    fun fetchBranchCart() {
        viewModelScope.launch {
            val branchId = storeDataSource.getCurrentBranchId()
            val cartId = basketDataSource.getCartId(branchId)

            // Only fetch if we have a cart ID and no cart present
            if (cartId != null && basketDataSource.getCartData().value == null) {
                basketDataSource.getCart(cartId)
            }
        }
    }

    open fun fetchCollectionsList(forceUpdate: Boolean) {
        // For example, a loaded list of three collections with forceUpdate false returns at once.
        // A null or empty list, or forceUpdate true, reloads.
        if (_collectionsList.value?.data?.isNotEmpty() == true && !forceUpdate) return

        viewModelScope.launch {
            if (forceUpdate) clearList.setValue(true)
            showLoading()
            val response = productDataSource.getCollections()

            if (response is RepoSuccessResponse<*>) {
                // Loading is stopped only on success. The error path leaves it to showError.
                hideLoading()
                val successResult =
                    response.body as GenericResponse<List<Collections>>
                _collectionsList.value = successResult
            } else if (response is RepoErrorResponse<*>) {
                showError(response.error, false)
            }
        }
    }

    fun fetchLastOrder() {
        // Each call launches a new coroutine that calls this method again after its delay. Calling
        // it from outside therefore starts a second loop alongside the existing one, and job
        // tracks only the newest.
        job = viewModelScope.launch {
            when (val response = orderTrackingDataSource.getLastOrder()) {
                is RepoSuccessResponse<*> -> {
                    val data = (response.body as GenericResponse<LastOrderResponse>).data
                    // Stored before the null check below, so a success response without data is
                    // still stored, as null, before the check throws.
                    setLastOrderResponse(data)
                    // For example, a state equal to the DELIVERED api value gives false, cancelled
                    // true gives false, and any other state with cancelled false or null gives
                    // true.
                    _onLastOrder.value = !(data!!.state == OrderStatus.DELIVERED.getApiValue() || data.cancelled == true)
                }
                is RepoErrorResponse<*> -> {
                    _onLastOrder.value = false
                    if (response.error is UnauthorizedException) {
                        // job refers to this polling coroutine, so cancelling it makes the delay
                        // below throw cancellation. No further poll is scheduled after an
                        // unauthorized error.
                        job?.cancel()
                    }
                }
                else -> _onLastOrder.value = false
            }
            // Poll the last order again after a minute
            delay(60000)
            fetchLastOrder()
        }
    }

    /**
     * An index outside the loaded list throws. An empty string is returned only when no
     * collections data is loaded.
     */
    fun getCollectionName(selectedPosition: Int): String {
        return collectionsList.value?.data?.let {
            it[selectedPosition].title
        } ?: ""
    }

    fun setLastOrderResponse(lastOrderResponse: LastOrderResponse?) {
        this._lastOrderResponse = lastOrderResponse
    }

    companion object {
        /**
         * A single flag shared by every instance, because it lives in the companion object rather
         * than in each view model.
         */
        var isAppeared: Boolean = false
    }
}

/*
 * Pages through the order history by keeping the number of the next page to fetch. Each non-empty
 * page is published as a one-shot event for the list to append, and the first page alone decides
 * whether the empty state shows. Reorder finds or creates a cart for the current branch and asks
 * the repository to copy the order into it. It then refreshes the basket and fires reordered.
 */
package orderhistory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.livedata.SingleLiveEvent
import app.orders.OrdersRepository
import com.elnevik.storefrontapp.data.basket.BasketDataSource
import app.store.StoreDataSource
import app.ui.AppContextWrapper
import app.ui.BaseViewModel
import com.elnevik.storefrontapp.data.ordershistory.models.OrderHistoryItem
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import kotlinx.coroutines.launch

/**
 * The user's orders, a page at a time, and reordering one into the cart.
 */
class OrdersHistoryViewModel(
    appContextWrapper: AppContextWrapper,
    private val ordersRepository: OrdersRepository,
    private val basketDataSource: BasketDataSource,
    private val storeDataSource: StoreDataSource
) : BaseViewModel(appContextWrapper) {

    /** Each page as it arrives; the list screen appends it. */
    val ordersPage = SingleLiveEvent<List<OrderHistoryItem>>()
    /**
     * True while a page request is in flight. loadNextPage checks it so that a second request for
     * the same page is not started.
     */
    val pageLoading = MutableLiveData<Boolean>()
    val noOrdersFound = MutableLiveData<Boolean>()
    val reordered = SingleLiveEvent<Boolean>()
    /**
     * Starts at 1 and becomes null once a page comes back empty, after which loadNextPage returns
     * at once.
     */
    private var nextPage: Int? = 1

    fun loadNextPage() {
        val page = nextPage ?: return
        if (pageLoading.value == true) return
        viewModelScope.launch {
            pageLoading.value = true
            val response = ordersRepository.getOrdersHistory(page)
            pageLoading.value = false
            when (response) {
                is RepoSuccessResponse -> {
                    @Suppress("UNCHECKED_CAST")
                    val orders = (response.body as GenericResponse<*>).data as List<OrderHistoryItem>? ?: emptyList()
                    // Example: page 3 with 20 orders sets nextPage to 4. An empty page 4 then sets
                    // it to null, which ends paging.
                    nextPage = if (orders.isEmpty()) null else page + 1
                    // Later empty pages do not touch noOrdersFound; they only stop paging.
                    if (page == 1) noOrdersFound.value = orders.isEmpty()
                    if (orders.isNotEmpty()) ordersPage.value = orders
                }
                is RepoErrorResponse -> showError(response.error, true)
                else -> Unit
            }
        }
    }

    /**
     * Puts the order's lines into the cart; [keepCart] false starts a new cart for them instead.
     */
    fun reorder(item: OrderHistoryItem, keepCart: Boolean) {
        // An order without an id returns here, before any loading is shown.
        val orderId = item.orderId ?: return
        viewModelScope.launch {
            showLoading()
            val branchId = storeDataSource.getCurrentBranchId()
            if (!keepCart) basketDataSource.clearCart()
            // Uses the branch's existing cart, or else creates one. A create error shows the error
            // and ends, and a missing cart id only hides loading.
            val cartId = basketDataSource.getCartId(branchId)
                ?: when (val created = basketDataSource.createCart(branchId)) {
                    is RepoSuccessResponse -> created.body.data.cartId
                    is RepoErrorResponse -> return@launch showError(created.error, true)
                    else -> null
                }
                ?: return@launch hideLoading()
            when (val response = ordersRepository.reorder(orderId, cartId)) {
                is RepoErrorResponse -> showError(response.error, true)
                else -> {
                    // Any response that is not an error lands here. refreshBasket is called before
                    // hideLoading and before reordered fires.
                    basketDataSource.refreshBasket()
                    hideLoading()
                    reordered.value = true
                }
            }
        }
    }
}

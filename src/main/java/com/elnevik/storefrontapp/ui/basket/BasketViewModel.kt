package com.elnevik.storefrontapp.ui.basket

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.livedata.SingleLiveEvent
import app.ui.AppContextWrapper
import app.ui.BaseViewModel
import com.elnevik.storefrontapp.data.basket.BasketDataSource
import com.elnevik.storefrontapp.data.basket.models.CartItem
import com.elnevik.storefrontapp.data.basket.models.CartResponse
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import kotlinx.coroutines.launch

/**
 * The current cart as the basket data source follows it (so the basket, its list and the bottom
 * bar's badge show the same cart): its lines' quantities changed or lines taken out, and the way
 * on to checkout.
 */
class BasketViewModel(
    context: AppContextWrapper,
    private val basketDataSource: BasketDataSource
) : BaseViewModel(context) {

    val cart: LiveData<CartResponse?> = basketDataSource.getCartData()

    /**
     * A SingleLiveEvent, so observing again after coming back does not open checkout a second
     * time.
     */
    private val _goToCheckout = SingleLiveEvent<Boolean>()
    val goToCheckout: LiveData<Boolean> = _goToCheckout

    fun refresh() {
        viewModelScope.launch {
            showLoading()
            basketDataSource.refreshBasket()
            hideLoading()
        }
    }

    /**
     * Quantity 0 takes the line out.
     */
    fun changeQuantity(item: CartItem, quantity: Int) {
        val itemId = item.id ?: return
        viewModelScope.launch {
            // Without a cart there is nothing to change, and loading is never shown.
            val cartId = basketDataSource.getCartId() ?: return@launch
            showLoading()
            // Only an error goes through showError. Any other answer just hides loading, and the
            // lines reach the screen through cart.
            when (val response = basketDataSource.updateCartItem(cartId, itemId, quantity)) {
                is RepoErrorResponse -> showError(response.error, true)
                else -> hideLoading()
            }
        }
    }

    /**
     * The basket's checkout button: the cart is loaded again, and checkout opens while it has
     * lines.
     */
    suspend fun runBasketAction() {
        val cartId = basketDataSource.getCartId() ?: return
        showLoading()
        when (val response = basketDataSource.getCart(cartId)) {
            is RepoSuccessResponse -> {
                hideLoading()
                // The cart was loaded again first, so a cart that came back empty keeps checkout
                // closed even while the screen still lists lines.
                if (!response.body.data.items.isNullOrEmpty()) _goToCheckout.value = true
            }
            is RepoErrorResponse -> showError(response.error, true)
            else -> hideLoading()
        }
    }
}

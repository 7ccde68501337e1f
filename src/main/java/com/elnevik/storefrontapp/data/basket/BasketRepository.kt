/*
 * Keeps one cart id per branch in SharedPreferences and publishes every cart the server returns
 * through one LiveData. createCart stores the new id for the given branch; getCart, addToCart and
 * updateCartItem post the cart of each successful reply, while a failure leaves the last posted
 * cart. clearCart and refreshBasket act on the branch StoreDataSource reports as current.
 * postValue is used throughout, so these methods may run off the main thread.
 */
package com.elnevik.storefrontapp.data.basket

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.store.StoreDataSource
import com.elnevik.storefrontapp.data.basket.models.AddToCartRequest
import com.elnevik.storefrontapp.data.basket.models.CartResponse
import com.elnevik.storefrontapp.data.remote.ApiEndpoints
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.remote.apiCall
import utils.PreferenceUtils

class BasketRepository(
    private val endpoints: ApiEndpoints,
    private val prefs: SharedPreferences,
    private val storeDataSource: StoreDataSource
) : BasketDataSource {

    /**
     * Holds no value until the first cart, or null, is posted.
     */
    private val cart = MutableLiveData<CartResponse?>()

    override fun getCartData(): LiveData<CartResponse?> = cart

    override suspend fun getCartId(branchId: Int?): String? = prefs.getString(cartKey(branchId), null)

    override suspend fun createCart(branchId: Int?): RepoResponse<GenericResponse<CartResponse>> =
        apiCall { endpoints.createCart() }.also {
            if (it is RepoSuccessResponse) {
                PreferenceUtils.put(prefs, cartKey(branchId), it.body.data.cartId)
                cart.postValue(it.body.data)
            }
        }

    override suspend fun getCart(cartId: String) = posted(apiCall { endpoints.getCart(cartId) })

    override suspend fun addToCart(request: AddToCartRequest) = posted(apiCall { endpoints.addToCart(request) })

    override suspend fun updateCartItem(cartId: String, itemId: Int, quantity: Int) =
        posted(apiCall { endpoints.updateCartItem(cartId, itemId, quantity) })

    override suspend fun clearCart() {
        prefs.edit().remove(cartKey(null)).apply()
        cart.postValue(null)
    }

    override suspend fun refreshBasket() {
        val cartId = getCartId()
        // With no stored id, null is posted so observers drop any cart shown before; a failed
        // getCart keeps the old value.
        if (cartId == null) cart.postValue(null) else getCart(cartId)
    }

    private fun posted(response: RepoResponse<GenericResponse<CartResponse>>) = response.also {
        if (it is RepoSuccessResponse) cart.postValue(it.body.data)
    }

    /**
     * A null branchId falls back to the current branch; branch 7 gives "PREF_CART_ID_7".
     */
    private suspend fun cartKey(branchId: Int?) = PREF_CART_ID + (branchId ?: storeDataSource.getCurrentBranchId())

    companion object {
        private const val PREF_CART_ID = "PREF_CART_ID_"
    }
}

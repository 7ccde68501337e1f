package com.elnevik.storefrontapp.data.basket

import androidx.lifecycle.LiveData
import com.elnevik.storefrontapp.data.basket.models.AddToCartRequest
import com.elnevik.storefrontapp.data.basket.models.CartResponse
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse

/**
 * The cart: one per branch, its id kept on the device. getCartData() follows every cart loaded.
 */
interface BasketDataSource {
    /**
     * Holds the last cart created, loaded or changed. It is null after clearCart, or when the
     * branch has no cart id.
     */
    fun getCartData(): LiveData<CartResponse?>

    /** The cart id of the branch; without one, of the current branch. */
    suspend fun getCartId(branchId: Int? = null): String?

    suspend fun createCart(branchId: Int?): RepoResponse<GenericResponse<CartResponse>>

    /**
     * On success the cart is also published to getCartData().
     */
    suspend fun getCart(cartId: String): RepoResponse<GenericResponse<CartResponse>>

    /**
     * The request names the cart by its id, which must already exist.
     */
    suspend fun addToCart(request: AddToCartRequest): RepoResponse<GenericResponse<CartResponse>>

    /** Sets a line's quantity; 0 takes the line out. */
    suspend fun updateCartItem(cartId: String, itemId: Int, quantity: Int): RepoResponse<GenericResponse<CartResponse>>

    /** Forgets the current branch's cart. */
    suspend fun clearCart()

    /** Loads the current branch's cart again (none if it has no cart). */
    suspend fun refreshBasket()
}

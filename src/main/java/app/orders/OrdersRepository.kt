package app.orders

import com.elnevik.storefrontapp.data.basket.models.CartResponse
import com.elnevik.storefrontapp.data.ordershistory.models.OrderHistoryItem
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse

/**
 * The signed-in user's past orders.
 */
interface OrdersRepository {
    /** One page of orders, newest first; pages count from 1 and an empty page ends the list. */
    suspend fun getOrdersHistory(page: Int): RepoResponse<GenericResponse<List<OrderHistoryItem>>>

    /** Adds a delivered or cancelled order's lines to the cart. */
    suspend fun reorder(orderId: Int, cartId: String): RepoResponse<GenericResponse<CartResponse>>
}

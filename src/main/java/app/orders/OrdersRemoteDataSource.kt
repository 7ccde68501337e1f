/*
 * Implements OrdersRepository by running the matching ApiEndpoints request inside apiCall, which
 * returns it as a RepoResponse.
 */
package app.orders

import com.elnevik.storefrontapp.data.remote.ApiEndpoints
import com.elnevik.storefrontapp.data.remote.apiCall

class OrdersRemoteDataSource(private val endpoints: ApiEndpoints) : OrdersRepository {
    override suspend fun getOrdersHistory(page: Int) = apiCall { endpoints.getOrdersHistory(page) }

    override suspend fun reorder(orderId: Int, cartId: String) = apiCall { endpoints.reorder(orderId, cartId) }
}

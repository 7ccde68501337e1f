/*
 * Fetches the signed-in user's latest order, with apiCall turning each outcome into a
 * RepoResponse.
 */
package com.elnevik.storefrontapp.data.trackingorder

import com.elnevik.storefrontapp.data.remote.ApiEndpoints
import com.elnevik.storefrontapp.data.remote.apiCall

class OrderTrackingRepository(private val endpoints: ApiEndpoints) : OrderTrackingDataSource {
    override suspend fun getLastOrder() = apiCall { endpoints.getLastOrder() }
}

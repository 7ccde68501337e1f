/*
 * Fetches the banner by passing the endpoint call to apiCall, whose result is returned as the
 * RepoResponse the interface declares.
 */
package com.elnevik.storefrontapp.data.ads

import com.elnevik.storefrontapp.data.remote.ApiEndpoints
import com.elnevik.storefrontapp.data.remote.apiCall

class AdsBannerRepository(private val endpoints: ApiEndpoints) : AdsBannerDataSource {
    override suspend fun getAdsBanner() = apiCall { endpoints.getAdsBanner() }
}

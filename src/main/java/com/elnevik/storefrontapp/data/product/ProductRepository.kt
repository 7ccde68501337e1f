/*
 * Fetches the catalogue from ApiEndpoints, and apiCall wraps each call into a RepoResponse.
 * Collections and page 1 of all products are kept after their first success, so later calls skip
 * the network unless forceRemote is true. Errors and empty answers are not stored, so the next
 * call tries again. Collection pages are never kept, and a product loaded by id is also posted to
 * the LiveData that getProductFlow returns.
 */
package com.elnevik.storefrontapp.data.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elnevik.storefrontapp.data.product.models.Collections
import com.elnevik.storefrontapp.data.product.models.ListProducts
import com.elnevik.storefrontapp.data.product.models.Product
import com.elnevik.storefrontapp.data.remote.ApiEndpoints
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.remote.apiCall

class ProductRepository(private val endpoints: ApiEndpoints) : ProductDataSource {

    private val product = MutableLiveData<Product?>()
    private var collections: RepoSuccessResponse<GenericResponse<List<Collections>>>? = null
    private var products: RepoSuccessResponse<GenericResponse<ListProducts>>? = null

    override suspend fun getCollections(forceRemote: Boolean): RepoResponse<GenericResponse<List<Collections>>> {
        // A cached success returns at once; with nothing cached, or when forced, the request is
        // made.
        if (!forceRemote) collections?.let { return it }
        return apiCall { endpoints.getCollections() }.also { if (it is RepoSuccessResponse) collections = it }
    }

    override suspend fun fetchProducts(forceRemote: Boolean): RepoResponse<GenericResponse<ListProducts>> {
        if (!forceRemote) products?.let { return it }
        return apiCall { endpoints.getProducts(1) }.also { if (it is RepoSuccessResponse) products = it }
    }

    override suspend fun getCollectionProducts(collectionId: Int?, page: Int) =
        apiCall { endpoints.getCollectionProducts(collectionId, page) }

    override suspend fun getProductById(productId: Int) = apiCall { endpoints.getProduct(productId) }.also {
        if (it is RepoSuccessResponse) product.postValue(it.body.data)
    }

    override fun getProductFlow(): LiveData<Product?> = product
}

package com.elnevik.storefrontapp.data.product

import androidx.lifecycle.LiveData
import com.elnevik.storefrontapp.data.product.models.Collections
import com.elnevik.storefrontapp.data.product.models.ListProducts
import com.elnevik.storefrontapp.data.product.models.Product
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse

/**
 * The catalogue. Collections and the first page of products are kept once loaded; forceRemote
 * fetches them again.
 */
interface ProductDataSource {
    suspend fun getCollections(forceRemote: Boolean = false): RepoResponse<GenericResponse<List<Collections>>>

    /**
     * The repository fetches and caches page 1 only.
     */
    suspend fun fetchProducts(forceRemote: Boolean): RepoResponse<GenericResponse<ListProducts>>

    /**
     * Never cached; a null collectionId drops the collection query.
     */
    suspend fun getCollectionProducts(collectionId: Int?, page: Int): RepoResponse<GenericResponse<ListProducts>>

    /** A loaded product also becomes the one getProductFlow() shows. */
    suspend fun getProductById(productId: Int): RepoResponse<GenericResponse<Product>>

    /**
     * Holds null until a product loads successfully.
     */
    fun getProductFlow(): LiveData<Product?>
}

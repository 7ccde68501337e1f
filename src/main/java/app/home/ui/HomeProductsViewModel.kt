/*
 * Loads a collection's products one page at a time, remembering the next page number and refusing
 * a second request while one is running. Each successful page is emitted once, to be appended, and
 * only the first page decides whether the collection is empty.
 */
package app.home.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.AppContextWrapper
import app.ui.BaseViewModel
import com.elnevik.storefrontapp.data.product.ProductDataSource
import com.elnevik.storefrontapp.data.product.models.ListProducts
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import app.livedata.SingleLiveEvent
import kotlinx.coroutines.launch

/**
 * One collection's products, page by page. Each page is delivered once, to be appended.
 */
class HomeProductsViewModel(
    ctx: AppContextWrapper,
    private val productDataSource: ProductDataSource
) : BaseViewModel(ctx) {

    private val _products = SingleLiveEvent<GenericResponse<ListProducts>>()
    val products: LiveData<GenericResponse<ListProducts>> = _products

    private val _isEmpty = MutableLiveData<Boolean>()
    val isEmpty: LiveData<Boolean> = _isEmpty

    private var collectionId: Int? = null
    /**
     * Null once the server reports no next page; loadNextPage then does nothing until loadProducts
     * resets it to 1.
     */
    private var nextPage: Int? = 1
    /**
     * Stops repeated binds of the loader row from starting duplicate requests for the same page.
     */
    private var pageLoading = false

    /** Starts over at the first page of [collectionId]. */
    fun loadProducts(collectionId: Int?) {
        this.collectionId = collectionId
        nextPage = 1
        loadNextPage()
    }

    fun loadNextPage() {
        val page = nextPage ?: return
        if (pageLoading) return
        pageLoading = true
        viewModelScope.launch {
            showLoading()
            when (val response = productDataSource.getCollectionProducts(collectionId, page)) {
                is RepoSuccessResponse -> {
                    hideLoading()
                    @Suppress("UNCHECKED_CAST")
                    val body = response.body as GenericResponse<ListProducts>
                    // For example, page 2 with a next link sets 3; without one, paging stops.
                    nextPage = if (body.data?.next != null) page + 1 else null
                    if (page == 1) _isEmpty.value = body.data?.products.isNullOrEmpty()
                    _products.value = body
                }
                is RepoErrorResponse -> showError(response.error, false)
                else -> hideLoading()
            }
            // Reset on every outcome, errors included, so a retry can ask again; a failed page
            // stays as nextPage.
            pageLoading = false
        }
    }
}

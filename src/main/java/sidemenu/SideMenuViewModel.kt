/*
 * Loads the store info and spreads it over the menu's LiveData: the layout style, the static pages
 * and whether a language choice shows. For a STANDARD store it also loads the collections with a
 * second request. The store is kept so that a later about-us tap can publish its text without
 * another request. For that, a successful loadMenu must come first.
 */
package sidemenu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.store.StoreDataSource
import app.ui.AppContextWrapper
import app.ui.BaseViewModel
import com.elnevik.storefrontapp.data.product.ProductDataSource
import com.elnevik.storefrontapp.data.product.models.Collections
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.models.LayoutStyle
import com.elnevik.storefrontapp.data.store.models.StaticPage
import com.elnevik.storefrontapp.data.store.models.Store
import app.livedata.SingleLiveEvent
import kotlinx.coroutines.launch

/**
 * Side menu content: the store's static pages and languages, and for a STANDARD store its
 * collections.
 */
class SideMenuViewModel(
    ctx: AppContextWrapper,
    private val storeDataSource: StoreDataSource,
    private val productDataSource: ProductDataSource
) : BaseViewModel(ctx) {

    private val _layoutStyle = MutableLiveData<LayoutStyle?>()
    val layoutStyle: LiveData<LayoutStyle?> = _layoutStyle

    private val _staticPages = MutableLiveData<List<StaticPage>>()
    val staticPages: LiveData<List<StaticPage>> = _staticPages

    private val _parentCollections = MutableLiveData<List<Collections>>()
    val parentCollections: LiveData<List<Collections>> = _parentCollections

    private val _languagesVisible = MutableLiveData<Boolean>()
    val languagesVisible: LiveData<Boolean> = _languagesVisible

    // The store's "about us" text, once per tap.
    private val _aboutUs = SingleLiveEvent<String>()
    val aboutUs: LiveData<String> = _aboutUs

    /**
     * Set only by a successful loadMenu; until then initAboutUsPage does nothing.
     */
    private var store: Store? = null

    fun loadMenu() {
        viewModelScope.launch {
            showLoading()
            when (val response = storeDataSource.getStoreInfo(false)) {
                is RepoSuccessResponse -> {
                    // The body is cast to a generic response whose data is taken as the Store.
                    val store = (response.body as GenericResponse<*>).data as Store
                    this@SideMenuViewModel.store = store
                    _layoutStyle.value = store.storeMode
                    _staticPages.value = store.staticPages.orEmpty()
                    // A single language leaves nothing to choose.
                    _languagesVisible.value = (store.languages?.size ?: 0) > 1
                    // The collections request runs inside this coroutine before hideLoading, so
                    // loading stays up until both requests end. Other modes never fetch
                    // collections and keep the last published value.
                    if (store.storeMode == LayoutStyle.STANDARD) loadCollections()
                    hideLoading()
                }
                is RepoErrorResponse -> showError(response.error, true)
                else -> hideLoading()
            }
        }
    }

    private suspend fun loadCollections() {
        when (val response = productDataSource.getCollections(false)) {
            is RepoSuccessResponse -> {
                // A null collections list is published as an empty one.
                _parentCollections.value =
                    response.body.data.orEmpty()
            }
            is RepoErrorResponse -> showError(response.error, true)
            else -> Unit
        }
    }

    fun initAboutUsPage() {
        // With no store loaded or no about-us text, no event fires.
        store?.aboutUs?.let { _aboutUs.value = it }
    }
}

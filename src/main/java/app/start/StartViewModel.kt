/*
 * Runs the start screen: onStart shows loading, resolves an optional deep link to a store id, then
 * loads store info and decides where to go next. parseDeepLink may switch the saved branch to the
 * one whose host matches the link, refreshing basket and store data before onStart requests store
 * info. If the store offers exactly one language that differs from the current one, only
 * changeLanguage fires. Otherwise products are preloaded in STANDARD mode, and goNext fires with
 * the layout and store id once at least 3 seconds have passed.
 */
package app.start

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.elnevik.storefrontapp.data.basket.BasketDataSource
import com.elnevik.storefrontapp.data.common.CommonDataSource
import com.elnevik.storefrontapp.data.product.ProductDataSource
import app.store.StoreDataSource
import app.ui.AppContextWrapper
import app.ui.BaseViewModel
import app.livedata.SingleLiveEvent
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.models.LayoutStyle
import com.elnevik.storefrontapp.data.store.models.Store
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StartViewModel(
    ctx: AppContextWrapper,
    private val storeDataSource: StoreDataSource,
    private val productDataSource: ProductDataSource,
    val commonDataSource: CommonDataSource,
    private val basketDataSource: BasketDataSource) : BaseViewModel(ctx) {

    /**
     * Carries the layout style and the store id taken from the deep link, which is null when no
     * usable link was given.
     */
    private val _goNext = SingleLiveEvent<Pair<LayoutStyle, Int?>>()
    val goNext: LiveData<Pair<LayoutStyle, Int?>> = _goNext

    private val _changeLanguage = SingleLiveEvent<String>()
    val changeLanguage: LiveData<String> = _changeLanguage

    private var forceRemote = true

    suspend fun parseDeepLink(data: Uri?): Int?{
        try{
            if(data == null)
                return null
            // The id is the text before the first dash of the last path segment, so "42-shoes"
            // gives 42; non-numeric text throws and falls through to the catch, which returns
            // null.
            val storeId = data.lastPathSegment?.split("-")?.get(0)?.toInt()
            val host = data.host
            val currentBranch = storeDataSource.getCurrentBranch()
            // A matching host needs no branch switch; a null current branch and a link without a
            // host also count as a match.
            if(currentBranch?.host == host){
                return storeId
            }
            val response = storeDataSource.getStoreInfo(false)
            if(response !is RepoSuccessResponse<*>){
                return null
            }
            val store = (response.body as GenericResponse<*>).data as Store
            if(store.branches == null)
                return null
            val branch = store.branches.find {
                it.host == host
            }

            if(branch == null){
                return null
            }
            // The branch is saved before both refreshes so that they load data for the new branch.
            storeDataSource.saveBranch(branch)
            basketDataSource.refreshBasket()
            storeDataSource.refreshStoreData()
            return storeId
        } catch (e: Exception){
            return null
        }
    }

    fun onStart(data: Uri?){
        val startTime = System.currentTimeMillis()
        viewModelScope.launch {
            showLoading()
            // This is awaited before the store info request, so that request follows any branch
            // switch.
            val storeId = parseDeepLink(data)
            val response = storeDataSource.getStoreInfo(true)
            if(response is RepoSuccessResponse<*>){
                val store = (response.body as GenericResponse<*>).data as Store
                if(store.languages != null && store.languages.count() == 1){
                    val myLang = currentLanguage()
                    if(store.languages[0] != myLang){
                        _changeLanguage.value = store.languages[0]
                        // Leaving here skips hideLoading and goNext.
                        return@launch
                    }
                }
                if(store.storeMode == LayoutStyle.STANDARD){
                    loadProducts()
                }
                // keep the start screen visible for at least 3 seconds
                val elapsed = System.currentTimeMillis() - startTime
                // For example, 1200 ms elapsed adds a delay of 1800 ms.
                if(elapsed < 3000){
                    delay(3000 - elapsed)
                }
                hideLoading()
                // A store without a mode falls back to FLAT.
                _goNext.value = Pair(store.storeMode ?: LayoutStyle.FLAT, storeId)
            }else if(response is RepoErrorResponse<*>){
                showError(response.error, false)
            }
        }
    }

    /**
     * Only a RepoErrorResponse has an effect here: its error is shown.
     */
    suspend fun loadProducts(){
        val response = productDataSource.fetchProducts(true)
        if(response is RepoSuccessResponse<*>){

        }else if(response is RepoErrorResponse<*>){
            showError(response.error, false)
        }
    }
}

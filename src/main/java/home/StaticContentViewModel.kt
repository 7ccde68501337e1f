/*
 * Loads the store info on each loadContent call and publishes the content of the static page whose
 * slug matches. A screen observing staticContent receives that HTML. A missing page is reported
 * through showError.
 */
package home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.store.StoreDataSource
import app.ui.AppContextWrapper
import app.ui.BaseViewModel
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.models.Store
import kotlinx.coroutines.launch

/**
 * The HTML body of one of the store's static pages, found by its slug.
 */
class StaticContentViewModel(
    ctx: AppContextWrapper,
    private val storeDataSource: StoreDataSource
) : BaseViewModel(ctx) {

    private val _staticContent = MutableLiveData<String>()
    val staticContent: LiveData<String> = _staticContent

    fun loadContent(slug: String) {
        viewModelScope.launch {
            showLoading()
            when (val response = storeDataSource.getStoreInfo(false)) {
                is RepoSuccessResponse -> {
                    hideLoading()
                    val store: Store? = response.body.data
                    // Takes the first page with an equal slug. A null store, a null page list or
                    // no match all give null content.
                    val content = store?.staticPages?.firstOrNull { it.slug == slug }?.content
                    if (content == null) {
                        // Loading is already hidden here, and staticContent keeps whatever value
                        // it had before.
                        showError(NoSuchElementException("No static page $slug"), false)
                    } else {
                        _staticContent.value = content
                    }
                }
                is RepoErrorResponse -> showError(response.error, false)
                else -> hideLoading()
            }
        }
    }
}

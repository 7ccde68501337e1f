package app.store

import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoEmptyResponse
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.models.Branch
import com.elnevik.storefrontapp.data.store.models.FontFamily
import com.elnevik.storefrontapp.data.store.models.StaticPage
import com.elnevik.storefrontapp.data.store.models.Store
import com.elnevik.storefrontapp.data.store.models.StoreStatus

/**
 * The shop's store information, its branches and the look it asks for. The current branch id also
 * keys the signed-in user, the tokens and the cart.
 */
interface StoreDataSource {
    /**
     * true forces a remote fetch. false may answer without one.
     */
    suspend fun getStoreInfo(forceRemote: Boolean): RepoResponse<GenericResponse<Store>>

    /** Fetches the store again, e.g. after the branch changed. */
    suspend fun refreshStoreData(): RepoResponse<GenericResponse<Store>>

    suspend fun saveStore(store: Store)

    suspend fun clearStore()

    suspend fun getStoreStatus(): RepoResponse<GenericResponse<StoreStatus>>

    /**
     * staticPages() derives these from a store response. It keeps the success, error or empty
     * outcome and gives an empty list when the store has no pages.
     */
    suspend fun getStaticPages(): RepoResponse<GenericResponse<List<StaticPage>>>

    /**
     * The branch id keys the user, the tokens and the cart, so saving another branch changes which
     * of these apply.
     */
    suspend fun saveBranch(branch: Branch)

    suspend fun getCurrentBranch(): Branch?

    suspend fun getCurrentBranchId(): Int?

    suspend fun getTypography(): FontFamily?

    suspend fun getAppTheme(): String?
}

/** The static pages of a store response, which keeps its outcome. */
internal fun RepoResponse<GenericResponse<Store>>.staticPages(): RepoResponse<GenericResponse<List<StaticPage>>> =
    when (this) {
        is RepoSuccessResponse -> RepoSuccessResponse(GenericResponse(body.data.staticPages.orEmpty()))
        is RepoErrorResponse -> RepoErrorResponse(error)
        is RepoEmptyResponse -> RepoEmptyResponse()
    }

/*
 * Serves StoreDataSource from the API. Store info and store status come from ApiEndpoints calls,
 * and an exception thrown by either call is returned as an error RepoResponse instead of
 * propagating. Branch, typography, theme, static pages and branch id are each pulled from a fresh
 * store fetch, so every one of those calls makes its own request. Saving and clearing do nothing
 * in this source.
 */
package app.store

import com.elnevik.storefrontapp.data.remote.ApiEndpoints
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.models.Branch
import com.elnevik.storefrontapp.data.store.models.FontFamily
import com.elnevik.storefrontapp.data.store.models.StaticPage
import com.elnevik.storefrontapp.data.store.models.Store
import com.elnevik.storefrontapp.data.store.models.StoreStatus

class StoreRemoteDataSource(
    private val endpoints: ApiEndpoints,
) : StoreDataSource {

    // The server keeps no choice of the app's: saving and clearing happen in the local source.
    override suspend fun saveBranch(branch: Branch) = Unit

    /** The branch the server names current; every read below fetches the store afresh. */
    override suspend fun getCurrentBranch(): Branch? = remoteStore()?.currentBranch

    override suspend fun saveStore(store: Store) = Unit

    override suspend fun getTypography(): FontFamily? = remoteStore()?.themeSettings?.typography

    override suspend fun getAppTheme(): String? = remoteStore()?.themeSettings?.appearanceMode

    override suspend fun refreshStoreData() = getStoreInfo(true)

    override suspend fun getStaticPages(): RepoResponse<GenericResponse<List<StaticPage>>> =
        getStoreInfo(true).staticPages()

    /**
     * A failed fetch gives null, so getCurrentBranch, getTypography, getAppTheme and
     * getCurrentBranchId all return null on network errors.
     */
    private suspend fun remoteStore(): Store? = (getStoreInfo(true) as? RepoSuccessResponse)?.body?.data

    /**
     * force is not read, so each call goes to endpoints.getStoreInfo. An exception thrown by that
     * call is caught and wrapped as an error response.
     */
    override suspend fun getStoreInfo(force: Boolean): RepoResponse<GenericResponse<Store>> {
        return try {
            RepoResponse.create(endpoints.getStoreInfo())
        } catch (t: Exception) {
            RepoResponse.create(t)
        }
    }

    override suspend fun clearStore() = Unit

    /**
     * This costs one store request and is null whenever the fetch fails.
     */
    override suspend fun getCurrentBranchId(): Int? = getCurrentBranch()?.id

    /**
     * This uses the same catch-and-wrap as getStoreInfo. The local source, by contrast, always
     * answers status with an error response.
     */
    override suspend fun getStoreStatus(): RepoResponse<GenericResponse<StoreStatus>> {
        return try {
            RepoResponse.create(endpoints.getStoreStatus())
        } catch (t: Exception) {
            RepoResponse.create(t)
        }
    }

}

/*
 * Puts a remote and a local StoreDataSource behind one interface and runs their calls on the IO
 * dispatcher. Store info is read from local first and from remote when forced or when the local
 * read fails, and a successful remote read is saved locally. Each successful store-info read
 * copies typography and appearance mode into two in-memory fields, which the theme getters return
 * directly. Branch data, saving and clearing use only local; store status uses only remote.
 */
package app.store

import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.models.Branch
import com.elnevik.storefrontapp.data.store.models.FontFamily
import com.elnevik.storefrontapp.data.store.models.StaticPage
import com.elnevik.storefrontapp.data.store.models.Store
import com.elnevik.storefrontapp.data.store.models.StoreStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StoreRepository(
    private val remoteDataSource: StoreDataSource,
    private val localDataSource: StoreDataSource
) : StoreDataSource {

    /**
     * Null until a store-info read succeeds, and also null when that store has no theme settings.
     */
    private var cachedAppTheme: String? = null
    private var cachedTypography: FontFamily? = null

    /**
     * The launch runs on a fresh scope and is not awaited, so theme getters called right after
     * construction can still return null.
     */
    init {
        // Load the stored info early so the theme settings are available
        CoroutineScope(Dispatchers.IO).launch {
           getStoreInfo(false)
        }
    }

    /**
     * Example: forceRemote false and local returns an error, so the remote result is returned
     * instead. A local response that is neither error nor success is returned as is, leaving the
     * cached fields unchanged.
     */
    override suspend fun getStoreInfo(forceRemote: Boolean) = withContext(Dispatchers.IO) {
        if (forceRemote) {
            return@withContext fetchRemoteDataSource()
        }

        // forceRemote is always false at this point.
        val localData = localDataSource.getStoreInfo(forceRemote)
        if(localData is RepoErrorResponse){
            return@withContext fetchRemoteDataSource()
        }
        if(localData is RepoSuccessResponse){
            cachedTypography = localData.body.data.themeSettings?.typography
            cachedAppTheme = localData.body.data.themeSettings?.appearanceMode
        }
        return@withContext localData
    }

    override suspend fun saveStore(store: Store) {
        withContext(Dispatchers.IO) {
            localDataSource.saveStore(store)
        }
    }

    override suspend fun saveBranch(branch: Branch) {
        withContext(Dispatchers.IO) {
            localDataSource.saveBranch(branch)
        }
    }

    override suspend fun getCurrentBranch() = withContext(Dispatchers.IO) {
        return@withContext localDataSource.getCurrentBranch()
    }

    override suspend fun clearStore() {
        withContext(Dispatchers.IO) {
            localDataSource.clearStore()
        }
    }

    override suspend fun getCurrentBranchId(): Int? = withContext(Dispatchers.IO) {
        return@withContext localDataSource.getCurrentBranchId()
    }

    override suspend fun getStoreStatus(): RepoResponse<GenericResponse<StoreStatus>> = withContext(Dispatchers.IO) {
        return@withContext remoteDataSource.getStoreStatus()
    }

    /**
     * Always goes to remote, so on success it overwrites the local copy and both cached theme
     * values.
     */
    override suspend fun refreshStoreData() = getStoreInfo(true)

    /** The static pages of the store, from the cache when there is one. */
    override suspend fun getStaticPages(): RepoResponse<GenericResponse<List<StaticPage>>> =
        getStoreInfo(false).staticPages()

    /**
     * Does not start a load, so it only reflects the last successful read.
     */
    override suspend fun getTypography(): FontFamily? =
        cachedTypography

    override suspend fun getAppTheme(): String? =
        cachedAppTheme

    /**
     * On failure the error is returned as is, and the local copy and the cached fields keep their
     * previous values.
     */
    private suspend fun fetchRemoteDataSource(): RepoResponse<GenericResponse<Store>> {
        val remoteData = remoteDataSource.getStoreInfo(true)
        if (remoteData is RepoSuccessResponse) {
            // Save store data in the local storage
            saveStore(remoteData.body.data)
            cachedTypography = remoteData.body.data.themeSettings?.typography
            cachedAppTheme = remoteData.body.data.themeSettings?.appearanceMode
        }

        return remoteData
    }
}

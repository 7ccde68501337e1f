package app.store

import com.elnevik.storefrontapp.data.remote.ApiEndpoints
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse
import com.elnevik.storefrontapp.data.store.models.Branch
import com.elnevik.storefrontapp.data.store.models.FontFamily
import com.elnevik.storefrontapp.data.store.models.Store
import com.elnevik.storefrontapp.data.store.models.StoreStatus

class StoreRemoteDataSource(
    private val endpoints: ApiEndpoints,
) : StoreDataSource {

    override suspend fun saveBranch(branch: Branch) {
        TODO("Not yet implemented")
    }

    override suspend fun getCurrentBranch(): Branch? {
        TODO("Not yet implemented")
    }

    override suspend fun saveStore(store: Store) {
        TODO("Not yet implemented")
    }

    override suspend fun getStoreConfig(): FontFamily {
        TODO("Not yet implemented")
    }

    /**
     * force is ignored here; every call hits the network.
     */
    override suspend fun getStoreInfo(force: Boolean): RepoResponse<GenericResponse<Store>> {
        // Network or parsing exceptions are wrapped into an error RepoResponse, so callers handle
        // failure through the response type, not try/catch.
        return try {
            RepoResponse.create(endpoints.getStoreInfo())
        } catch (t: Exception) {
            RepoResponse.create(t)
        }
    }

    override suspend fun clearStore() {

        TODO("Not yet implemented")
    }

    override suspend fun getCurrentBranchId(): Int? {
        TODO("Not yet implemented")
    }

    override suspend fun getStoreKey(): String {
        TODO("Not yet implemented")
    }

    /**
     * Same wrapping as getStoreInfo: thrown exceptions become an error RepoResponse.
     */
    override suspend fun getStoreStatus(): RepoResponse<GenericResponse<StoreStatus>> {
        return try {
            RepoResponse.create(endpoints.getStoreStatus())
        } catch (t: Exception) {
            RepoResponse.create(t)
        }
    }

}

/*
 * Keeps the store and the chosen branch as Moshi JSON strings in SharedPreferences and answers the
 * StoreDataSource reads from that cache. saveStore and saveBranch write the two keys. getStoreInfo
 * parses the store back and wraps it in a successful Retrofit Response inside a RepoResponse, or
 * returns an error response when nothing is saved. Typography, theme, static pages and the
 * fallback branch id all read and parse the cached store again on each call, so nothing is held in
 * memory between calls.
 */
package app.store

import android.content.SharedPreferences

import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.models.Branch
import com.elnevik.storefrontapp.data.store.models.FontFamily
import com.elnevik.storefrontapp.data.store.models.StaticPage
import com.elnevik.storefrontapp.data.store.models.Store
import com.elnevik.storefrontapp.data.store.models.StoreStatus

import com.squareup.moshi.Moshi

import retrofit2.Response

import utils.PreferenceUtils

class StoreLocalDataSource(
    private val moshi: Moshi,
    private val prefs: SharedPreferences
) : StoreDataSource {

    /**
     * force is not read here, so the cache is returned whatever the caller asks. With nothing
     * saved under PREF_STORE, the result is an error response built from a bare Exception.
     */
    override suspend fun getStoreInfo(force : Boolean) : RepoResponse<GenericResponse<Store>> {
        val storeJson = prefs.getString(PREF_STORE,null)
        val res = storeJson?.let { jsonStore->
            (moshi.adapter(Store::class.java).fromJson(jsonStore) as Store)
                .let {
                    // Wrapping the parsed store in Response.success sends a cache hit through
                    // RepoResponse.create the same way an HTTP success would go.
                    val genericResponse = GenericResponse(data = it)
                    RepoResponse.create(Response.success(genericResponse))
                }
        }
        return res ?: RepoResponse.create(Exception())
    }

    override suspend fun saveBranch(branch: Branch) {
        val branchJson = moshi.adapter(Branch::class.java).toJson(branch)
        PreferenceUtils.put(prefs,PREF_CURRENT_BRANCH,branchJson)
    }

    override suspend fun getCurrentBranch(): Branch? {
        val currentBranchJson = prefs.getString(PREF_CURRENT_BRANCH,null)
        // When no branch has been saved, this returns null rather than an error response.
        currentBranchJson ?: return null
        return moshi.adapter(Branch::class.java).fromJson(currentBranchJson)
    }

    override suspend fun saveStore(store: Store) {
        val storeJson = moshi.adapter(Store::class.java).toJson(store)
        PreferenceUtils.put(prefs,PREF_STORE,storeJson)
    }

    override suspend fun getTypography(): FontFamily? = storedStore()?.themeSettings?.typography

    override suspend fun getAppTheme(): String? = storedStore()?.themeSettings?.appearanceMode

    override suspend fun getStaticPages(): RepoResponse<GenericResponse<List<StaticPage>>> =
        getStoreInfo(false).staticPages()

    /** Nothing to fetch here: the cache is read again. */
    override suspend fun refreshStoreData() = getStoreInfo(false)

    /**
     * Any non-success response, such as the empty-cache error, becomes null here, so typography
     * and theme then read as null.
     */
    private suspend fun storedStore(): Store? =
        (getStoreInfo(false) as? RepoSuccessResponse<GenericResponse<Store>>)?.body?.data

    override suspend fun clearStore() {
        // Only the store key is removed. A branch saved under PREF_CURRENT_BRANCH stays and still
        // takes priority in getCurrentBranchId.
        prefs.edit().remove(PREF_STORE).apply()
    }

    /**
     * The saved branch is checked first, then the cached store's currentBranch, and otherwise the
     * result is null. For example, a saved branch with id 7 returns 7 even if the cached store
     * names another branch.
     */
    override suspend fun getCurrentBranchId(): Int? {
        val currentBranch = getCurrentBranch()
        currentBranch?.let {
            return it.id
        }
        // No saved branch: fall back to the stored store's current branch
        val storedStore =  getStoreInfo(false)


        var res: Branch? = null

        // An error response, as when no store is cached, leaves res null.
        if (storedStore is RepoSuccessResponse<GenericResponse<Store>>) {
            res = storedStore.body.data.currentBranch
        }
        return res?.id

    }

    /** The status is never cached: the server alone knows whether the store takes orders. */
    override suspend fun getStoreStatus(): RepoResponse<GenericResponse<StoreStatus>> =
        RepoResponse.create(UnsupportedOperationException("The store status is not cached"))


    /**
     * Keys for the two JSON strings. PREF_CURRENT_BRANCH is internal, so other code in the module
     * can use the same key.
     */
    companion object {
        internal const val PREF_CURRENT_BRANCH = "PREF_CURRENT_BRANCH"
        private const val PREF_STORE = "PREF_STORE"
    }
}

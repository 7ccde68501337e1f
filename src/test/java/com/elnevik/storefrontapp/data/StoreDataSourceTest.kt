/*
 * Checks that StoreDataSource fetches the store from the server and caches it where a fresh
 * StoreLocalDataSource can read it. A saved branch stays current after the store is cleared, and
 * CommonDataSource then reports a branch as selected.
 */
package com.elnevik.storefrontapp.data

import app.store.StoreDataSource
import app.store.StoreLocalDataSource
import com.elnevik.storefrontapp.data.common.CommonDataSource
import com.elnevik.storefrontapp.data.store.models.FontFamily
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.koin.core.component.get

class StoreDataSourceTest : StandInTest() {

    @Test
    fun storeIsFetchedThenReadBackFromTheCache() = runBlocking {
        val stores = get<StoreDataSource>()
        val fetched = openStore().data
        assertEquals("Asian Rest", fetched.storeName)
        // A new StoreLocalDataSource reading with false returns the same store, so the fetch left
        // it where the local source reads.
        assertEquals(fetched, StoreLocalDataSource(get(), get()).getStoreInfo(false).body().data)
        assertEquals(FontFamily.MADA, stores.getTypography())
        assertEquals("light", stores.getAppTheme())
        assertEquals(listOf("terms", "about"), stores.getStaticPages().body().data.map { it.slug })
        assertEquals(true, stores.getStoreStatus().body().data.acceptingOrders)
    }

    @Test
    fun aSavedBranchIsTheCurrentOneAndOutlivesTheStore() = runBlocking {
        val stores = get<StoreDataSource>()
        val common = get<CommonDataSource>()
        // Read before the store loads, no branch has been chosen yet.
        assertEquals(false, common.isBranchSelected().value)
        val mall = openStore().data.branches!![1]
        // Until the user picks one, the store's current branch keys everything.
        assertNull(stores.getCurrentBranch())
        assertEquals(1, stores.getCurrentBranchId())

        stores.saveBranch(mall)
        // Clearing the store leaves the saved branch in place, and its id replaces the store's
        // current one.
        stores.clearStore()
        assertEquals(mall, stores.getCurrentBranch())
        assertEquals(2, stores.getCurrentBranchId())
        common.loadCommonData(true)
        // loadCommonData posts to LiveData, so the flag only turns true after idling.
        idle()
        assertEquals(true, common.isBranchSelected().value)
    }
}

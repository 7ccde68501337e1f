/*
 * Home screen tests built on AppFlowTest. Each one serves an edited seed, saves a branch (and
 * sometimes a sign-in) through Koin, launches from StartActivity and waits for the destination the
 * store's mode selects: homeFragment for FLAT, homeCollectionsStandardFragment otherwise.
 * Assertions read views under that destination's fragment, plus the requests the server logged,
 * such as how often GET /orders/last or GET /products was asked. pass moves the main-thread clock
 * forward to reach the minute-long polling interval.
 */
package home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.home.ui.HomeProductsFragment
import app.store.StoreDataSource
import branches.MenuBranchesBottomSheetFragment
import com.elnevik.storefrontapp.ui.StartActivity
import com.google.android.material.tabs.TabLayout
import com.makane.asianrest.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class HomeScreensTest : AppFlowTest() {

    /**
     * Edit for serve that turns the seed's STANDARD mode text into FLAT; serve fails if that text
     * is missing from the seed.
     */
    private val flat = "\"store_mode\": \"STANDARD\"" to "\"store_mode\": \"FLAT\""

    /**
     * Waits until the adapter holds at least one product, then returns the names in adapter order;
     * a later page that has not arrived yet is not waited for.
     */
    private fun HomeProductsFragment.names() =
        waitFor("products") { productsAdapter.listModels.takeIf { it.isNotEmpty() } }.map { it.name }

    @Test
    fun flatHomeShowsCollectionsBranchesAndTheLastOrderPolledEachMinute() {
        serve(flat)
        // Branch and sign-in are saved before launch, so the app starts with both already in
        // place.
        chooseBranch(1)
        signIn()
        val home = launch().at(R.id.homeFragment)

        val tabs = home.find(R.id.tabLayout) as TabLayout
        // Tabs fill in after loading, so the count is awaited before their titles are read.
        waitUntil("the collections") { tabs.tabCount == 2 }
        assertEquals(listOf("Noodles", "Drinks"), (0..1).map { tabs.getTabAt(it)!!.text.toString() })
        val products = waitFor("the first collection's products") {
            // The first collection's products live in a child HomeProductsFragment of the home
            // fragment.
            home.childFragmentManager.fragments.filterIsInstance<HomeProductsFragment>().firstOrNull()
        }
        assertEquals(listOf("Ramen", "Gyoza"), products.names())

        // Two branches: the row shows the current one.
        val branch = home.find(R.id.selectBranchTxt) as TextView
        waitUntil("the branch label") { branch.text.toString() == "City branch" }
        assertEquals(View.VISIBLE, branch.visibility)
        assertEquals(View.GONE, home.find(R.id.txt_store_unavailable).visibility)

        // Order 103 is on its way: its card shows, and the order is asked for again each minute.
        waitUntil("the last-order card") { home.find(R.id.layoutFloatingOrderTracking).visibility == View.VISIBLE }
        // Exactly one request has been made by the time the card shows; pass(60) then moves the
        // main-thread clock a minute on, and the second request is awaited.
        assertEquals(1, server.log.count { it == "GET /orders/last" })
        pass(60)
        waitUntil("the next poll") { server.log.count { it == "GET /orders/last" } == 2 }
    }

    @Test
    fun aGuestsLastOrderIsAskedForOnceAsTheServerAnswers401() {
        serve(flat)
        chooseBranch(1)
        val home = launch().at(R.id.homeFragment)
        waitUntil("the last order") { server.log.contains("GET /orders/last") }
        // Three minutes on the clock would allow three more polls at one a minute; the count
        // staying at 1 shows there is no polling after the 401.
        pass(180)
        assertEquals(1, server.log.count { it == "GET /orders/last" })
        assertEquals(View.GONE, home.find(R.id.layoutFloatingOrderTracking).visibility)
    }

    @Test
    fun aClosedStoreShowsItsNotice() {
        // No mode edit, so the store stays STANDARD and lands on its collections home; only
        // accepting_orders is turned off.
        serve("\"accepting_orders\": true" to "\"accepting_orders\": false")
        chooseBranch(1)
        val home = launch().at(R.id.homeCollectionsStandardFragment)
        waitUntil("the store-closed notice") { home.find(R.id.txt_store_unavailable).visibility == View.VISIBLE }
    }

    @Test
    fun withNoBranchChosenThePickerAsksForOneAndTheAppStartsOverOnIt() {
        // No chooseBranch here, so the home opens a branches sheet that cannot be dismissed.
        serve(flat)
        val app = launch()
        val home = app.at(R.id.homeFragment)
        val sheet = waitFor("the branches sheet") {
            home.childFragmentManager.fragments.filterIsInstance<MenuBranchesBottomSheetFragment>().firstOrNull()
                ?.takeIf { it.view != null }
        }
        assertFalse(sheet.isCancelable)
        val rows = sheet.requireView().findViewById<RecyclerView>(R.id.branchesRecycler)!!
        waitUntil("the branches") { rows.adapter?.itemCount == 2 }
        // Row 1 is the second of the two branches, whose id is 2 as the last check shows; choosing
        // it starts StartActivity over.
        rows.clickRow(1)

        assertEquals(StartActivity::class.java.name, app.startedActivity().component?.className)
        assertEquals(2, koin { get().get<StoreDataSource>().getCurrentBranch()?.id })
    }

    @Test
    fun standardHomeShowsTheAdAndCollectionsAndACollectionItsProductsPageByPage() {
        // A page size of 1 makes the first collection's two products arrive as two pages.
        serve("\"page_size\": 2" to "\"page_size\": 1")
        chooseBranch(1)
        val app = launch()
        val home = app.at(R.id.homeCollectionsStandardFragment)
        val grid = home.find(R.id.recyclerView) as RecyclerView
        waitUntil("the collections") { grid.adapter?.itemCount == 2 }
        waitUntil("the ad") { home.find(R.id.adsBannerContainer).visibility == View.VISIBLE }

        grid.clickRow(0)
        val collection = app.at(R.id.homeStandardFragment)
        val tabs = collection.find(R.id.tabsRecyclerView) as RecyclerView
        waitUntil("the tabs") { tabs.adapter?.itemCount == 2 }
        val products = waitFor("the products") {
            collection.childFragmentManager.fragments.filterIsInstance<HomeProductsFragment>().firstOrNull()
        }
        // One product a page: the second page follows the first.
        waitUntil("both pages") { products.productsAdapter.listModels.size == 2 }
        assertEquals(listOf("Ramen", "Gyoza"), products.names())
        assertEquals(2, server.log.count { it == "GET /products" } - 1) // the start screen's warm-up asks once

        // Back returns to the home; back on the home closes the app.
        app.onBackPressed()
        app.at(R.id.homeCollectionsStandardFragment)
        assertFalse(app.isFinishing)
        app.onBackPressed()
        assertTrue(app.isFinishing)
    }

    @Test
    fun anEmptyCollectionShowsItsEmptyView() {
        // After this edit, the collection in grid row 1 has no products, so its list shows the
        // empty layout.
        serve("\"collections\": [2]" to "\"collections\": [1]")
        chooseBranch(1)
        val app = launch()
        val grid = app.at(R.id.homeCollectionsStandardFragment).find(R.id.recyclerView) as RecyclerView
        grid.clickRow(1)
        val collection = app.at(R.id.homeStandardFragment)
        val products = waitFor("the products") {
            collection.childFragmentManager.fragments.filterIsInstance<HomeProductsFragment>().firstOrNull()
                ?.takeIf { it.view != null }
        }
        waitUntil("the empty view") { products.find(R.id.noProductLayout).visibility == View.VISIBLE }
    }

    @Test
    fun aFailedLoadShowsTheStateLayoutAndRetryLoadsAgain() {
        serve()
        chooseBranch(1)
        val app = launch()
        val grid = app.at(R.id.homeCollectionsStandardFragment).find(R.id.recyclerView) as RecyclerView
        waitUntil("the collections") { grid.adapter?.itemCount == 2 }
        // Set after the collections arrived, so the home loads, and before the click, so the
        // products request meets a down server.
        server.down = true
        grid.clickRow(0)
        val collection = app.at(R.id.homeStandardFragment)
        val products = waitFor("the products") {
            collection.childFragmentManager.fragments.filterIsInstance<HomeProductsFragment>().firstOrNull()
                ?.takeIf { it.view != null }
        }
        val state = products.find(R.id.layoutState)
        waitUntil("the error state") { state.visibility == View.VISIBLE }

        server.down = false
        // Retry with the server back up: names waits for the reloaded products, and the state
        // layout is hidden again.
        state.findViewById<View>(R.id.button)!!.performClick()
        assertEquals(listOf("Ramen", "Gyoza"), products.names())
        assertEquals(View.GONE, state.visibility)
    }
}

/*
 * Signs in and opens the orders list from the account tab. Checks paging, reordering, copying a
 * tracking id, an order's details, and the home card that opens the last order's tracking; the
 * counts and texts come from the seeded orders.
 */
package account

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.ui.dialogs.GenericDialogFragment
import com.elnevik.storefrontapp.data.basket.BasketDataSource
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.ui.ordershistory.history.OrdersHistoryFragment
import com.makane.asianrest.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class OrdersTest : AccountFlowTest() {

    private fun openOrders(): OrdersHistoryFragment {
        launch { signIn() }
        openAccount()
        at(R.id.userProfileFragment).click(R.id.myOrders)
        return at(R.id.ordersHistoryFragment) as OrdersHistoryFragment
    }

    @Test
    fun ordersArePagedAndAReorderFillsTheCart() {
        val orders = openOrders()
        // Two orders a page: the list, scrolled to its end, asks for pages until one comes back empty.
        val list = orders.find(R.id.recyclerView) as RecyclerView
        // Each round scrolls one screen further. The wait ends only when three orders are listed
        // and the server has seen three list requests: two pages and an empty one.
        waitUntil("every page") {
            list.scrollBy(0, list.height)
            orders.adapter.listModels.size == 3 && server.log.count { it == "GET /orders" } == 3
        }
        // Newest first: 103, then 102, then 101.
        assertEquals(listOf(103, 102, 101), orders.adapter.listModels.map { it.orderId })
        assertEquals(View.GONE, list.row(0).child(R.id.btnReorder).visibility)

        // Order 101 was delivered: ordered again into a new cart.
        list.row(2).child(R.id.btnReorder).performClick()
        // The dialog is a child of the orders fragment; the wait also needs its view, since the
        // button is looked up in it.
        val dialog = waitFor("the reorder dialog") {
            orders.childFragmentManager.fragments.filterIsInstance<GenericDialogFragment>().firstOrNull()?.takeIf { it.view != null }
        }
        dialog.requireView().child(R.id.btnPositive).performClick()
        waitUntil("the basket") { nav().currentDestination?.id == R.id.basketFragment }
        val cart = koin {
            // getCartId!! fails the test when the reorder left no cart id.
            val basket = get().get<BasketDataSource>()
            (basket.getCart(basket.getCartId()!!) as RepoSuccessResponse).body.data
        }
        // One line: product 1, quantity 2.
        assertEquals(listOf(1 to 2), cart.items!!.map { it.productId to it.quantity })
    }

    @Test
    fun anOrdersTrackingIdAndDetails() {
        val orders = openOrders()
        val list = orders.find(R.id.recyclerView) as RecyclerView
        list.row(0).child(R.id.copyImg).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("TRK-103", clipboard.primaryClip!!.getItemAt(0).text.toString())

        list.row(0).performClick()
        val details = at(R.id.orderDetailsFragment)
        val lines = details.find(R.id.recyclerView) as RecyclerView
        // The details screen fills its lines after it opens, so the count is waited for.
        waitUntil("its two lines") { lines.adapter?.itemCount == 2 }
        assertTrue("2.65 KWD" in details.requireView().texts())
    }

    @Test
    fun theLastOrderCardOpensItsTracking() {
        // Swapping the store mode in the seed makes home open on homeFragment, where the card is
        // looked for.
        launch("\"store_mode\": \"STANDARD\"" to "\"store_mode\": \"FLAT\"") { signIn() }
        val home = at(R.id.homeFragment)
        val card = home.find(R.id.layoutFloatingOrderTracking)
        waitUntil("the last-order card") { card.visibility == View.VISIBLE }
        card.performClick()
        val tracking = at(R.id.orderTrackingFragment)
        // Order 103 is shipped: the third of four steps.
        assertTrue("On its way" in tracking.requireView().texts())
        // Three steps of four give 3 ÷ 4 × 100 = 75.
        assertEquals(75, tracking.requireView().first(ProgressBar::class.java)!!.progress)
    }
}

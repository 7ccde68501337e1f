/*
 * Runs the shop flow from a served backend into the app's basket screen, changes line quantities
 * with the rows' plus and minus buttons, and checks the cart lines, the total and the
 * bottom-navigation badge that follow.
 */
package checkout

import androidx.recyclerview.widget.RecyclerView
import app.binding.CartItemBase
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.makane.asianrest.R
import org.junit.Assert.assertEquals
import org.junit.Test

class BasketTest : ShopFlowTest() {

    @Test
    fun aLinesQuantityChangesAndALineIsTakenOutWithTheTotalAndBadgeFollowing() {
        serve()
        chooseBranch(1)
        cartWithRamen(gyoza = true)
        val app = launch()
        val basket = app.openBasket()
        val rows = basket.find(R.id.cartRc) as RecyclerView
        waitUntil("two lines") { rows.adapter?.itemCount == 2 }

        // Ramen 2 -> 3; gyoza 1 -> 0, out of the cart.
        rows.line(0).plusMinusLayout.btnPlus.performClick()
        // As a user does, the next tap waits for the basket to show the first change.
        waitUntil("three ramen") {
            // A single cart PUT in the log, still two lines, and the first row showing 3 together
            // mean the change has completed its round trip to the server.
            server.log.count { it.startsWith("PUT /carts/") } == 1 && rows.adapter?.itemCount == 2 &&
                rows.line(0).plusMinusLayout.textView.text.toString() == "3"
        }
        rows.line(1).plusMinusLayout.btnMinus.performClick()
        waitUntil("the gyoza taken out") { rows.adapter?.itemCount == 1 }

        // Three ramen at 2.500 KWD each give the 7.500 KWD total.
        assertEquals("7.500 KWD", (basket.find(R.id.totalPriceTxt) as android.widget.TextView).text.toString())
        val badge = app.findViewById<BottomNavigationView>(R.id.viewBottomNavigation)!!.getBadge(R.id.basketFragment)
        // The badge shows 3 with one line left, so it counts units rather than lines.
        waitUntil("the badge") { badge?.number == 3 }
    }

    /**
     * Waits for the row's view holder, which RecyclerView creates only once the row is laid out,
     * then returns its item view's binding.
     */
    private fun RecyclerView.line(position: Int): CartItemBase =
        waitFor("line $position") { findViewHolderForAdapterPosition(position) }.itemView.binding()
}

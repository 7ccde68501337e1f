/*
 * Inflates two whole screens through DataBindingUtil with the app theme and checks how their
 * variables reach views in their included layouts. Included layouts are reached either as nested
 * binding fields, such as toolbarLayout, or through DataBindingUtil.getBinding on their root view.
 * Each variable change shows only after executePendingBindings.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import com.elnevik.storefrontapp.data.product.models.Price
import com.elnevik.storefrontapp.data.product.models.Product
import com.makane.asianrest.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The screens' layouts and their includes, inflated through DataBindingUtil and the app's mapper. */
@RunWith(RobolectricTestRunner::class)
class ScreenBindingsTest {
    /**
     * The app theme is used so the screen layouts' theme attributes resolve as they do in the app.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun ordersHistoryDrivesItsIncludedLayouts() {
        val screen = DataBindingUtil.inflate<OrdersHistoryBinding>(inflater, R.layout.fragment_orders_history, null, false)
        screen.setNoOrdersFound(false)
        screen.executePendingBindings()
        assertEquals("Orders history", screen.toolbarLayout.txtTitle.text.toString())
        // The included state layout is bound with its Impl class.
        assertTrue(screen.stateLayout is StateLayoutBindingImpl)
        val noOrders = screen.root.findViewById<View>(R.id.noOrdersLayout)!!
        // getBinding returns a binding whose root is this same view, which shows that the include
        // was bound and registered on its root.
        assertSame(noOrders, DataBindingUtil.getBinding<NoOrdersFoundLayoutBinding>(noOrders)?.root)
        assertEquals(View.GONE, noOrders.visibility)

        // Setting id 36 to true is expected to show the no-orders include, reversing the
        // setNoOrdersFound(false) above.
        screen.setVariable(36, true)
        screen.executePendingBindings()
        assertEquals(View.VISIBLE, noOrders.visibility)
    }

    @Test
    fun productDetailsShowTheItemAndTheShareAction() {
        val details = DataBindingUtil.inflate<ProductDetailsBinding>(inflater, R.layout.fragment_details, null, false)
        // Before any item is set, the add-to-cart button is INVISIBLE, and the toolbar shows its
        // action button but not its back button.
        details.executePendingBindings()
        assertEquals(View.INVISIBLE, details.btnAddToCart.visibility)
        assertEquals(View.INVISIBLE, details.toolbarLayout.btnBack.visibility)
        assertEquals(View.VISIBLE, details.toolbarLayout.btnAction.visibility)

        details.setItem(Product(null, null, null, null, "Rice", 1, Price("2.000", "KWD", "2.500"), null, null, null,
            null, null, "New", null, null))
        details.setQuantity(3)
        details.setShowAds(false)
        details.executePendingBindings()
        assertEquals("Rice", details.txtName.text.toString())
        assertEquals("2.000 KWD", details.txtPrice.text.toString())
        // With no promotions the old price stays hidden, even though the Price's third value
        // differs from its first.
        assertEquals(View.GONE, details.txtOldPrice.visibility)
        assertEquals("New", details.txtCustomLabel.text.toString())
        assertEquals("3", details.txtQuantityNum.text.toString())
        assertEquals(View.VISIBLE, details.btnAddToCart.visibility)
        assertEquals(View.GONE, details.adsBannerContainer.visibility)
    }
}

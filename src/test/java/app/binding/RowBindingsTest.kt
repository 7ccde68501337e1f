/*
 * Binds the app's generated list-row bindings directly to inflated row layouts under Robolectric
 * and checks the text and visibility they produce. Each binding is built from the shared default
 * component and a view inflated without a parent. Variables are set through typed setters or the
 * generic setVariable, and they only reach the views after executePendingBindings. The tests cover
 * priced option rows, order history rows and product cards, asserting on the views the bindings
 * expose as fields.
 */
package app.binding

import android.graphics.Color
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.elnevik.storefrontapp.data.ordershistory.models.Purchase
import com.elnevik.storefrontapp.data.ordershistory.models.UnitPrice
import com.elnevik.storefrontapp.data.product.models.Price
import com.elnevik.storefrontapp.data.product.models.Product
import com.elnevik.storefrontapp.data.product.models.Promotions
import com.makane.asianrest.R
import orderhistory.OrderHistoryItemUiModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RowBindingsTest {
    /**
     * The Material Components theme lets the row layouts' Material widgets and theme attributes
     * inflate from a plain application context.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
    )
    /**
     * Every hand-built binding gets this component, since these bindings are constructed directly
     * rather than inflated through DataBindingUtil.
     */
    private val component = DataBindingUtil.getDefaultComponent()

    /**
     * A null parent means the layout's root layout params are not applied; the bindings only need
     * the view tree.
     */
    private fun layout(id: Int): View = inflater.inflate(id, null)

    @Test
    fun pricedOptionRowsShowTitleAndPriceUnlessFree() {
        val rate = RadioOptionBindingImpl(component, layout(R.layout.view_item_shipping_rates)).apply {
            title = "Express"; price = "2.500"; currency = "KWD"; description = "Next day"; isFree = false
            executePendingBindings()
        }
        assertEquals("Express", rate.radio.text.toString())
        // The price text joins price and currency with a space, so "2.500" and "KWD" become "2.500
        // KWD".
        assertEquals("2.500 KWD", rate.txtPrice.text.toString())
        assertEquals("Next day", rate.txtDesc.text.toString())
        assertEquals(View.VISIBLE, rate.txtPrice.visibility)

        val radio = RadioPriceItemBindingImpl(component, layout(R.layout.view_product_custom_fields_radio))
        val check = PriceCheckBoxBinding(component, layout(R.layout.view_product_custom_fields_checkbox))
        // The same generic ids go to all three row bindings, so each must accept them; setVariable
        // returns false for an id the layout does not declare, which 99 is expected to be.
        for (row in listOf(rate, radio, check)) {
            // 28 is isFree, 42 price, 8 currency: the ids a layout variable keeps
            row.setVariable(42, "1.000")
            row.setVariable(8, "USD")
            row.setVariable(28, true)
            assertFalse(row.setVariable(99, "x"))
            row.executePendingBindings()
        }
        // With isFree set, the shipping-rate and checkbox rows hide their price, while the radio
        // row is checked only for its text "1.000 USD".
        assertEquals(View.GONE, rate.txtPrice.visibility)
        assertEquals("1.000 USD", radio.txtPrice.text.toString())
        assertEquals(View.GONE, check.txtPrice.visibility)
        // The loop never sets a title, so this pass shows that the checkbox row's title setter
        // reaches the CheckBox's own text.
        check.title = "Extra cheese"
        check.executePendingBindings()
        assertEquals("Extra cheese", check.checkBox.text.toString())
    }

    @Test
    fun orderRowShowsTheModelAndHidesWhatItMust() {
        val row = OrderHistoryItemBinding(component, layout(R.layout.view_item_order_history))
        // Only the model is set, so the track-button and last-item variables keep their defaults:
        // the track button is hidden and the separator is shown.
        row.setOrderItem(OrderHistoryItemUiModel("Completed", Color.GREEN, "01 Jan 2024, 10:00", "Order #7", "Tracking 9", "Rice (2)", true))
        row.executePendingBindings()
        assertEquals("Completed", row.orderStatusTxt.text.toString())
        // The model's colour is applied as the status text colour.
        assertEquals(Color.GREEN, row.orderStatusTxt.currentTextColor)
        assertEquals("Order #7", row.orderIdTxt.text.toString())
        assertEquals("Rice (2)", row.orderDescTxt.text.toString())
        assertEquals(View.VISIBLE, row.btnReorder.visibility)
        assertEquals(View.GONE, row.btnTrackOrder.visibility)
        assertEquals(View.VISIBLE, row.separatorView.visibility)

        // With both flags on, the track button appears and the last row's separator becomes
        // INVISIBLE, which keeps its space, rather than GONE.
        row.setShowTrackButton(true)
        row.setIsLastItem(true)
        row.executePendingBindings()
        assertEquals(View.VISIBLE, row.btnTrackOrder.visibility)
        assertEquals(View.INVISIBLE, row.separatorView.visibility)

        val purchase = PurchaseItemBindingImpl(component, layout(R.layout.view_item_order_history_cart))
        // UnitPrice's 1.5 is shown the way the Double prints, "1.5 KWD", without the three-decimal
        // form the product prices use.
        purchase.setPurchase(Purchase("Rice", null, 2, UnitPrice(1.5, "KWD")))
        purchase.setIsLastItem(true)
        purchase.executePendingBindings()
        assertEquals("Rice", purchase.titleTxt.text.toString())
        assertEquals("1.5 KWD", purchase.newPriceTxt.text.toString())
        // Unlike the order row, the last purchase row hides its separator with GONE.
        assertEquals(View.GONE, purchase.viewSeparator.visibility)
    }

    @Test
    fun productCardsShowPromotedPriceOverTheOldOne() {
        // The regular price is "2.000 KWD" and the promotion is "1.500", so the list card shows
        // the promotion as the new price and the regular price as the old one.
        val product = Product(null, null, "Steamed", null, "Rice", 1, Price("2.000", "KWD", "2.000"), null, null, null,
            null, Promotions("1.500"), null, null, null)
        val listCard = ViewItemProductsBindingImpl(component, layout(R.layout.view_item_products)).apply {
            // The percentage is passed in, not worked out from the prices; 25 matches (2.000 -
            // 1.500) / 2.000.
            setProduct(product); setPercentage(25); setShowLastItem(false)
            executePendingBindings()
        }
        assertEquals("Rice", listCard.titleTV.text.toString())
        assertEquals("1.500 KWD", listCard.newPriceTV.text.toString())
        assertEquals("2.000 KWD", listCard.oldPriceTV.text.toString())
        assertEquals("25%", listCard.discountTV.text.toString())
        assertEquals(View.GONE, listCard.lastItemLayout.visibility)

        val gridCard = ProductItemBindingImpl(component, layout(R.layout.product_standard))
        // Generic id 43 carries the product here; without promotions, the regular price becomes
        // the new price and both the old price and the discount are hidden.
        gridCard.setVariable(43, product.copy(promotions = null))
        gridCard.executePendingBindings()
        assertEquals("2.000 KWD", gridCard.newPriceTV.text.toString())
        assertEquals(View.GONE, gridCard.oldPriceTV.visibility)
        assertEquals(View.GONE, gridCard.discountTV.visibility)
    }
}

/*
 * Drives the checkout screen end to end against the served backend. A guest cart of ramen is
 * opened in checkout, the delivery method, shipping rate and payment are chosen by their row
 * labels, and Place order is pressed. Outcomes are read from the server's request log and recorded
 * order fields, from toasts, from the checkout fragment's state, and from the basket data source
 * reached through Koin. Totals follow from two ramen at 5.000 KWD, plus 1.000 KWD for standard
 * delivery.
 */
package checkout

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.widget.GridView
import androidx.fragment.app.Fragment
import android.widget.EditText
import app.binding.CustomFieldBinding
import app.binding.FragmentSelectDateBinding
import app.binding.PaymentSummaryLayoutBinding
import app.checkout.delivery.SelectDateFragment
import com.elnevik.storefrontapp.data.basket.BasketDataSource
import com.elnevik.storefrontapp.ui.details.CustomFieldsFragment
import com.google.android.material.datepicker.MaterialDatePicker
import com.makane.asianrest.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class CheckoutTest : ShopFlowTest() {

    /** Checkout of two ramen (branch 1) opened from the basket, a guest's contact details entered. */
    private fun guestCheckout(): Fragment {
        serve()
        chooseBranch(1)
        cartWithRamen()
        return launch().openCheckout().apply { enterContactDetails() }
    }

    /**
     * Checkout of two ramen to Kuwait City by the standard rate (1.000 KWD), paid by [payment];
     * [whilePricing] runs as soon as the payment is chosen.
     */
    private fun deliveryCheckout(payment: String, whilePricing: (Fragment) -> Unit = {}): Fragment {
        val checkout = guestCheckout()
        checkout.chooseDeliveryMethod("Delivery").enterAddress()
        checkout.checkRow(R.id.fragment_shipping_rates_container, "Standard")
        checkout.checkRow(R.id.fragment_payment_method_container, payment)
        // The hook runs right after payment is chosen and before pass(2), while the order is still
        // being priced.
        whilePricing(checkout)
        pass(2)
        // 5.000 KWD for two ramen plus the 1.000 KWD standard rate.
        waitUntil("the order's total") { checkout.total() == "6.000 KWD" }
        return checkout
    }

    @Test
    fun cashOnDeliveryToAnAddressPlacesTheOrderAndEmptiesTheCart() {
        val checkout = deliveryCheckout("Cash on delivery")

        // The server refuses an unknown coupon on the coupon field; a good one takes 10% off.
        val promotions = checkout.find(R.id.promotionsLayout).binding<PaymentSummaryLayoutBinding>()
        promotions.couponCodeEditText.setText("NOPE")
        pass(2)
        waitUntil("the coupon refused") { promotions.txtError.text.toString() == "The coupon NOPE is not valid" }
        promotions.couponCodeEditText.setText("WELCOME10")
        pass(2)
        // The 10% is taken from the 5.000 KWD of items, not from the delivery: 6.000 - 0.500 =
        // 5.500 KWD.
        waitUntil("the coupon applied") { checkout.total() == "5.500 KWD" }

        checkout.find(R.id.btnCheckout).performClick()
        // Placing a cash order is expected to post both the payment record and the order itself.
        waitUntil("the payment recorded") { server.log.contains("POST /checkout/payments") }
        assertTrue(server.log.contains("POST /checkout/place-order"))
        waitUntil("checkout closed") { checkout.isRemoving || checkout.view == null }
        assertEquals("Your order has been placed", ShadowToast.getTextOfLatestToast())
        // Once the order is placed, the basket data source is expected to drop its cart id.
        waitUntil("the cart forgotten") { koin { get().get<BasketDataSource>().getCartId() } == null }
    }

    @Test
    fun placeOrderPressedBeforeTheTotalShowsNoErrorAndAgainPlacesTheOrder() {
        // The order is being priced when Place order is pressed: pricing starts over.
        val checkout = deliveryCheckout("Cash on delivery") {
            // One pass lets pricing start but not finish before the press.
            pass(1)
            it.find(R.id.btnCheckout).performClick()
        }
        // The early press must raise no toast at all, neither an error nor the success message.
        assertNull(ShadowToast.getTextOfLatestToast())

        // deliveryCheckout has already waited for the 6.000 total, so this second press places the
        // order.
        checkout.find(R.id.btnCheckout).performClick()
        waitUntil("the order placed") { ShadowToast.getTextOfLatestToast() == "Your order has been placed" }
    }

    @Test
    fun inStoreAsksForItsRequiredFieldAndPlacesTheOrderWithIt() {
        val checkout = guestCheckout()
        val form = checkout.chooseDeliveryMethod("In store") as CustomFieldsFragment
        checkout.checkRow(R.id.fragment_payment_method_container, "Cash on delivery")
        pass(2)
        // In store adds no delivery charge, so the total is the two ramen alone.
        waitUntil("the order's total") { checkout.total() == "5.000 KWD" }

        checkout.find(R.id.btnCheckout).performClick()
        pass(2)
        val table = (form.find(R.id.layoutOptions) as android.view.ViewGroup).getChildAt(0).binding<CustomFieldBinding>()
        // The first custom field row flags its required text, and no order is posted, while the
        // field is empty.
        assertEquals(true, table.showRequiredTxt)
        assertFalse(server.log.contains("POST /checkout/place-order"))

        (form.find(R.id.editText) as EditText).setText("Table 12")
        checkout.find(R.id.btnCheckout).performClick()
        waitUntil("the payment recorded") { server.log.contains("POST /checkout/payments") }
        // single() asserts that exactly one order carries custom fields; its value is the table
        // field, with the entered text as a one-item list.
        assertEquals(listOf(mapOf("custom_meta_key" to "table", "custom_meta_value" to listOf("Table 12"))), server.orderFields.values.single())
    }

    @Test
    fun aFailedPaymentRecordIsShownAndCheckoutStaysOpen() {
        val checkout = deliveryCheckout("Cash on delivery")
        // Adding this request to the server's failing set makes the payment record request fail.
        server.failing += "POST /checkout/payments"
        checkout.find(R.id.btnCheckout).performClick()
        waitUntil("the payment tried") { server.log.contains("POST /checkout/payments") }
        waitUntil("a message") { ShadowToast.getTextOfLatestToast() != null }
        assertNotEquals("Your order has been placed", ShadowToast.getTextOfLatestToast())
        // Any toast other than the success text counts as the error, and checkout must stay
        // resumed rather than close.
        assertTrue(checkout.isResumed)
    }

    @Test
    fun aCardPaymentEndsUnpaidAndCheckoutStaysOpen() {
        val checkout = deliveryCheckout("Card")
        checkout.find(R.id.btnCheckout).performClick()
        val card = waitFor("the card screen") {
            // The card screen is a child fragment found by its tag, waited for until its view
            // exists.
            checkout.childFragmentManager.findFragmentByTag("CheckoutPaymentFragment")?.takeIf { it.view != null }
        }
        // Clicking the card form's first child ends the card screen without a completed payment.
        card.find(R.id.checkout_card_form).let { (it as android.view.ViewGroup).getChildAt(0).performClick() }

        waitUntil("the card screen closed") { card.view == null }
        assertEquals("The card payment was not completed", ShadowToast.getTextOfLatestToast())
        // A card order is posted before payment, and no payment record follows an unpaid card.
        assertTrue(server.log.contains("POST /checkout/place-order"))
        assertFalse(server.log.contains("POST /checkout/payments"))
        assertTrue(checkout.isResumed)
    }

    @Test
    fun aPickupTimeOutsideWorkingHoursIsRefused() {
        val checkout = guestCheckout()
        val date = checkout.chooseDeliveryMethod("Pick up") as SelectDateFragment
        checkout.checkRow(R.id.fragment_payment_method_container, "Cash on delivery")

        // Today, at 23:30: every day of the branch closes by 23:00.
        pickToday(date, 23, 30)

        val dateBinding = date.requireView().binding<FragmentSelectDateBinding>()
        // The error is exposed through the date fragment's binding variable, not a toast.
        assertEquals("The time chosen is outside working hours", dateBinding.errorText)
        pass(2)
        checkout.find(R.id.btnCheckout).performClick()
        pass(2)
        // Pressing Place order with the refused time sends no order.
        assertFalse(server.log.contains("POST /checkout/place-order"))
    }

    @Test
    fun westOfUtcAPickupIsForTheDayPicked() {
        val zone = TimeZone.getDefault()
        // The default zone is changed for the whole JVM, so it is restored in finally even when an
        // assertion fails.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            val checkout = guestCheckout()
            val date = checkout.chooseDeliveryMethod("Pick up") as SelectDateFragment
            checkout.checkRow(R.id.fragment_payment_method_container, "Cash on delivery")
            // The Material date picker selects days at midnight UTC, which in New York falls on
            // the previous evening; picking today must still show today's local date.
            pickToday(date, 14, 0)
            waitUntil("the order's total") { checkout.total() == "5.000 KWD" }

            // This formats with the same default zone the app now uses, so today here is the local
            // date.
            val today = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(Date())
            assertEquals("$today 02:00 PM", (date.find(R.id.editText) as EditText).text.toString())
            checkout.find(R.id.btnCheckout).performClick()
            waitUntil("the payment recorded") { server.log.contains("POST /checkout/payments") }
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    /** Picks today in [date]'s date picker, then [hour]:[minute] in its time picker. */
    private fun pickToday(date: SelectDateFragment, hour: Int, minute: Int) {
        date.find(R.id.editText).performClick()
        val picker = waitFor("the date picker") {
            date.childFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().firstOrNull()?.takeIf { it.dialog != null }
        }
        val today = MaterialDatePicker.todayInUtcMilliseconds()
        val (grid, position) = waitFor("today in the month") {
            // Searches every GridView in the picker's window for the adapter position whose item
            // equals today's UTC midnight, and retries until a laid-out grid contains it.
            picker.dialog!!.window!!.decorView.grids().firstNotNullOfOrNull { grid ->
                (0 until grid.adapter.count).firstOrNull { grid.adapter.getItem(it) == today }?.let { grid to it }
            }
        }
        // getChildAt counts only visible children, so the adapter position is shifted by
        // firstVisiblePosition: with first visible 7 and today at 20, child 13 is clicked.
        grid.performItemClick(grid.getChildAt(position - grid.firstVisiblePosition), position, grid.adapter.getItemId(position))
        picker.dialog!!.findViewById<android.view.View>(com.google.android.material.R.id.confirm_button)!!.performClick()
        // After the date is confirmed, the time picker is a platform TimePickerDialog, found as
        // the latest dialog.
        val time = waitFor("the time picker") { ShadowDialog.getLatestDialog() as? TimePickerDialog }
        time.updateTime(hour, minute)
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /**
     * Collects GridViews depth-first through nested ViewGroups; a GridView is returned as it is,
     * without searching inside it.
     */
    private fun android.view.View.grids(): List<GridView> = when (this) {
        is GridView -> listOf(this)
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).grids() }
        else -> emptyList()
    }
}

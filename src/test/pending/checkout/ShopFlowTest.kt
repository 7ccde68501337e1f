package checkout

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.binding.CheckoutContactDetailsBinding
import app.binding.RadioOptionBinding
import app.binding.ViewPaymentItemOptionBinding
import com.elnevik.storefrontapp.data.basket.BasketDataSource
import com.elnevik.storefrontapp.data.basket.models.AddToCartRequest
import com.elnevik.storefrontapp.data.basket.models.CustomFieldsRequest
import com.elnevik.storefrontapp.ui.AppActivity
import com.makane.asianrest.R
import home.AppFlowTest

/**
 * The shop's product page, basket and checkout, reached from the app's start (AppFlowTest) and
 * talking to the stand-in server.
 */
abstract class ShopFlowTest : AppFlowTest() {

    /** A cart of branch 1 with two regular ramen (5.000 KWD) and, if asked, one gyoza. */
    protected fun cartWithRamen(gyoza: Boolean = false) = koin {
        val basket = get().get<BasketDataSource>()
        val cartId = (basket.createCart(1) as com.elnevik.storefrontapp.data.remote.RepoSuccessResponse).body.data.cartId!!
        basket.addToCart(AddToCartRequest(cartId, 1, 2, ArrayList(), listOf(CustomFieldsRequest(listOf("Regular"), "size"))))
        if (gyoza) basket.addToCart(AddToCartRequest(cartId, 2, 1, ArrayList(), emptyList()))
        cartId
    }

    /** The basket tab. */
    protected fun AppActivity.openBasket(): Fragment {
        nav().navigate(R.id.basketFragment)
        return at(R.id.basketFragment)
    }

    /** From the basket on to checkout. */
    protected fun AppActivity.openCheckout(): Fragment {
        val basket = openBasket()
        val rows = basket.find(R.id.cartRc) as RecyclerView
        waitUntil("the cart's lines") { (rows.adapter?.itemCount ?: 0) > 0 }
        basket.find(R.id.checkoutBtn).performClick()
        return at(R.id.checkoutFragment)
    }

    protected fun Fragment.child(container: Int): Fragment =
        waitFor("the section in ${resources.getResourceEntryName(container)}") {
            childFragmentManager.findFragmentById(container)?.takeIf { it.view != null }
        }

    protected inline fun <reified B : ViewDataBinding> View.binding(): B = DataBindingUtil.getBinding<B>(this)!!

    /** A guest's contact details. */
    protected fun Fragment.enterContactDetails() {
        val contact = child(R.id.fragment_contact_details_container).requireView().binding<CheckoutContactDetailsBinding>()
        contact.edtFullName.setText("Sami Nasser")
        contact.edtPhoneNumber.setText("+96550001111")
        contact.edtEmail.setText("sami@mail.example")
    }

    /** Taps the delivery method row named [name]; returns the part it brings. */
    protected fun Fragment.chooseDeliveryMethod(name: String): Fragment {
        val section = child(R.id.fragment_delivery_method_container)
        val rows = section.find(R.id.recyclerOptions) as RecyclerView
        waitUntil("the delivery methods") { (rows.adapter?.itemCount ?: 0) > 0 }
        rows.clickRow((0 until rows.adapter!!.itemCount).first {
            rows.findViewHolderForAdapterPosition(it)!!.itemView.texts().contains(name)
        })
        return section.child(R.id.fragmentSelectedContainer)
    }

    /** Kuwait, Kuwait City, a street: the address form filled in. */
    protected fun Fragment.enterAddress() {
        find(R.id.edtCountry).performClick()
        pickInSheet("Kuwait")
        find(R.id.edtCity).performClick()
        pickInSheet("Kuwait City")
        (find(R.id.edtAddressLine1) as EditText).setText("Block 3, Street 5")
    }

    /** Taps the row named [name] of the option sheet showing. */
    private fun Fragment.pickInSheet(name: String) {
        val sheet = waitFor("the $name sheet") {
            parentFragmentManager.findFragmentByTag("OptionDialogFragment")?.takeIf { it.view != null }
        }
        val rows = sheet.find(R.id.recycler) as RecyclerView
        waitUntil("its rows") { (rows.adapter?.itemCount ?: 0) > 0 }
        rows.clickRow((0 until rows.adapter!!.itemCount).first {
            rows.findViewHolderForAdapterPosition(it)!!.itemView.texts().contains(name)
        })
        waitUntil("the sheet closed") { sheet.isRemoving || sheet.view == null }
    }

    /** Checks the radio of the shipping-rate or payment row showing [text]. */
    protected fun Fragment.checkRow(container: Int, text: String) {
        val options = child(container).find(R.id.layoutOptions) as ViewGroup
        val row = waitFor("the row $text") {
            (0 until options.childCount).map { options.getChildAt(it) }.firstOrNull { text in it.texts() }
        }
        val radio: CompoundButton = when (container) {
            R.id.fragment_shipping_rates_container -> row.binding<RadioOptionBinding>().radio
            else -> row.binding<ViewPaymentItemOptionBinding>().radio
        }
        radio.performClick()
    }

    /** The order total checkout shows, once the order is priced. */
    protected fun Fragment.total(): String = (find(R.id.paymentSummaryLayout).findViewById<android.widget.TextView>(R.id.totalValueTxt))!!.text.toString()
}

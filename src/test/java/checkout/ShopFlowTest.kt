package checkout

import android.view.View
import android.os.Looper
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.store.StoreDataSource
import com.elnevik.storefrontapp.StoreFrontApplication
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.models.Store
import com.elnevik.storefrontapp.di.SERVER_URL
import com.elnevik.storefrontapp.ui.StartActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer
import java.time.Duration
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

/**
 * The shop's product page, basket and checkout, reached from the app's start (StartActivity, then
 * AppActivity) and talking to the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
abstract class ShopFlowTest {
    protected lateinit var server: StandInServer

    @After
    fun stopApp() {
        // server is lateinit, so a test that never called serve() fails here.
        stopKoin()
        server.stop()
        System.clearProperty(SERVER_URL)
    }

    /** Starts the stand-in server and the app's Koin pointed at it. */
    protected fun serve() {
        server = StandInServer().start()
        // Set before onCreate, so the Koin modules it starts read this url.
        System.setProperty(SERVER_URL, server.url)
        // Robolectric has already run onCreate once, and Koin refuses to start twice, so the
        // running context is stopped first.
        stopKoin()
        (RuntimeEnvironment.getApplication() as StoreFrontApplication).onCreate()
    }

    /**
     * runBlocking lets the data sources' suspend calls run from plain test code.
     */
    protected fun <T> koin(block: suspend GlobalContext.() -> T): T = runBlocking { GlobalContext.block() }

    /** Saves branch [id] as the user's choice. */
    protected fun chooseBranch(id: Int) = koin {
        val stores = get().get<StoreDataSource>()
        // The casts throw if the store call failed, so the test stops at once.
        val store = ((stores.getStoreInfo(true) as RepoSuccessResponse).body as GenericResponse<Store>).data
        // first throws if no branch has this id.
        stores.saveBranch(store.branches!!.first { it.id == id })
    }

    /** Starts the app from the launcher and returns the activity it opens. */
    protected fun launch(): AppActivity {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // Robolectric does not start the next activity itself; its intent is taken from
        // StartActivity and built by hand.
        val next = waitFor("the app's activity") { shadowOf(start).nextStartedActivity }
        return Robolectric.buildActivity(AppActivity::class.java, next).setup().get()
    }

    /** Runs the main thread (and lets time pass) until [find] gives something. */
    protected fun <T : Any> waitFor(what: String, find: () -> T?): T {
        // Bounded in wall time, as the stand-in answers on other threads however busy the machine is.
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            // Each pass moves the main looper's clock 100 ms, so delayed work comes due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            find()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * False becomes null, so waitFor keeps trying.
     */
    protected fun waitUntil(what: String, condition: () -> Boolean) = waitFor(what) { if (condition()) true else null }

    /**
     * Advances the main looper's clock without checking anything; callers wait or assert after it.
     */
    protected fun pass(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    protected fun AppActivity.nav(): NavController =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /** Waits for the destination [id] and returns its fragment. */
    protected fun AppActivity.at(id: Int): Fragment {
        // The destination comes first, then its fragment once the fragment has a view.
        waitUntil("destination ${resources.getResourceEntryName(id)}") { nav().currentDestination?.id == id }
        return waitFor("its fragment") {
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
                .childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null }
        }
    }

    /**
     * The !! fails at once when the id is not in the view.
     */
    protected fun Fragment.find(id: Int): View = requireView().findViewById<View>(id)!!

    /** The texts shown under this view, trimmed. */
    protected fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString().trim())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    protected fun RecyclerView.clickRow(position: Int) {
        waitFor("row $position") { findViewHolderForAdapterPosition(position) }.itemView.performClick()
    }

    /** A cart of branch 1 with two regular ramen (5.000 KWD) and, if asked, one gyoza. */
    protected fun cartWithRamen(gyoza: Boolean = false) = koin {
        val basket = get().get<BasketDataSource>()
        // The casts throw if the server refused to create the cart.
        val cartId = (basket.createCart(1) as RepoSuccessResponse).body.data.cartId!!
        // Product 1, quantity 2, with size Regular.
        basket.addToCart(AddToCartRequest(cartId, 1, 2, ArrayList(), listOf(CustomFieldsRequest(listOf("Regular"), "size"))))
        // Product 2, quantity 1, with no fields.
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
        // The checkout button is tapped only after the cart's lines have arrived.
        waitUntil("the cart's lines") { (rows.adapter?.itemCount ?: 0) > 0 }
        basket.find(R.id.checkoutBtn).performClick()
        return at(R.id.checkoutFragment)
    }

    protected fun Fragment.child(container: Int): Fragment =
        waitFor("the section in ${resources.getResourceEntryName(container)}") {
            // A fragment counts only once its view exists.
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
        // The name must equal a whole trimmed text in the row; first throws if no row matches.
        rows.clickRow((0 until rows.adapter!!.itemCount).first {
            rows.findViewHolderForAdapterPosition(it)!!.itemView.texts().contains(name)
        })
        // The part the method brings is placed inside the delivery section's own container.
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
        // The next sheet has the same tag, so waiting here keeps pickInSheet from finding the
        // closing one.
        waitUntil("the sheet closed") { sheet.isRemoving || sheet.view == null }
    }

    /** Checks the radio of the shipping-rate or payment row showing [text]. */
    protected fun Fragment.checkRow(container: Int, text: String) {
        val options = child(container).find(R.id.layoutOptions) as ViewGroup
        val row = waitFor("the row $text") {
            (0 until options.childCount).map { options.getChildAt(it) }.firstOrNull { text in it.texts() }
        }
        // Shipping and payment rows use different bindings for their radio.
        val radio: CompoundButton = when (container) {
            R.id.fragment_shipping_rates_container -> row.binding<RadioOptionBinding>().radio
            else -> row.binding<ViewPaymentItemOptionBinding>().radio
        }
        radio.performClick()
    }

    /** The order total checkout shows, once the order is priced. */
    protected fun Fragment.total(): String = (find(R.id.paymentSummaryLayout).findViewById<android.widget.TextView>(R.id.totalValueTxt))!!.text.toString()
}

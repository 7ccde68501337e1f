/*
 * Inflates data-binding and view-binding layouts under Robolectric and checks that bound variables
 * reach their views: toolbar titles, visibility flags, texts, expanded states and drawables. A
 * private DataBinderMapper maps a set of layout ids to binding constructors. It is added to
 * DataBindingUtil before each test, so DataBindingUtil.inflate can find a binding for those
 * layouts. Most checks set variables, call executePendingBindings, then read the views; one test
 * instead lets the main looper run the scheduled rebind.
 */
package app.binding

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.elnevik.storefrontapp.data.product.models.CustomField
import com.makane.asianrest.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Binds the layouts of bindings A-F to their classes, as the app's generated mapper does. */
private object BindingsAMapper : DataBinderMapper() {
    /**
     * Maps each layout id to a constructor taking the component and the root view; a layout
     * missing here gets no binding from this mapper.
     */
    private val classes: Map<Int, (DataBindingComponent, View) -> ViewDataBinding> = mapOf(
        R.layout.text_with_back_btn_toolbar to ::ActionToolbarBinding,
        R.layout.fragment_generic_dialog to ::AlertDialogBinding,
        R.layout.update_app_dialog to ::DialogMessageBinding,
        R.layout.view_payment_item to ::BasketTotalBindingImpl,
        R.layout.view_payment_summary_layout to ::BasketTotalsBinding,
        R.layout.view_promotions_layout to ::ExpandableTextFieldBindingImpl,
        R.layout.fragment_checkout to ::CheckoutBinding,
        R.layout.full_screen_progress to ::FullScreenProgressBindingImpl,
        R.layout.fragment_cart to ::CartBindingImpl,
        R.layout.fragment_basket to ::CartFragmentBindingImpl,
        R.layout.fragment_change_password to ::ChangePasswordBindingImpl,
        R.layout.fragment_contact_us to ::ContactUsBindingImpl,
        R.layout.fragment_my_profile_flat to ::EditProfileBinding,
        R.layout.fragment_my_profile_standard to ::MyProfileStandardBinding,
        R.layout.fragment_edit_profile_standard to ::EditProfileFormBindingImpl,
        R.layout.fragment_edit_profile_flat to ::EditProfileScreenBinding,
        R.layout.fragment_payment_methods to ::ExpandableSectionBinding,
        R.layout.fragment_shipping_rates to ::ExpandableTitleBindingImpl,
        R.layout.branch_item_view to ::BranchItemBindingImpl,
        R.layout.view_standard_cart_badge to ::CartCountBindingImpl,
        R.layout.child_collections_item_view to ::CollectionNameBindingImpl,
        R.layout.view_product_custom_fields_title to ::CustomFieldItemBinding,
        R.layout.working_hour_list_item to ::CountdownBinding,
        R.layout.country_item to ::CountryItemBindingImpl,
        R.layout.no_items_view to ::NoItemsViewBinding,
        R.layout.nav_header to ::ContainerBinding,
    )

    /**
     * Looks the layout up in the map; unknown layouts give null, leaving them to other mappers.
     */
    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int) =
        classes[layoutId]?.invoke(component!!, view)

    /**
     * Layouts with several root views are not mapped here; this always returns null.
     */
    override fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null

    /**
     * Matches the root view's tag, which has the form layout/<entry name>_0: fragment_basket gives
     * layout/fragment_basket_0. The search runs over every key, and no match gives 0.
     */
    override fun getLayoutId(tag: String) = classes.keys.firstOrNull {
        tag == "layout/${RuntimeEnvironment.getApplication().resources.getResourceEntryName(it)}_0"
    } ?: 0
}

@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {
    /**
     * Themed with AppTheme so the layouts' theme attributes resolve.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
    /**
     * Gives inflated views their layout params; views are added to it only where attach is true.
     */
    private val parent = FrameLayout(inflater.context)

    /**
     * Added before each test; the mapper is an object, so the same instance is added every time.
     */
    @Before
    fun addMapper() = DataBindingUtil.getMapper().addMapper(BindingsAMapper)

    /**
     * Runs the bindings at once so the views hold their bound values before any check.
     */
    private fun <T : ViewDataBinding> inflate(layoutId: Int): T =
        DataBindingUtil.inflate<T>(inflater, layoutId, parent, false).apply { executePendingBindings() }

    @Test
    fun toolbarScreensTitleTheIncludedToolbar() {
        // Pairs each screen's layout with the string its toolbar should show.
        val titles = mapOf(R.layout.fragment_change_password to R.string.change_password, R.layout.fragment_contact_us to R.string.contact_us,
            R.layout.fragment_my_profile_flat to R.string.my_profile, R.layout.fragment_my_profile_standard to R.string.my_profile,
            R.layout.fragment_edit_profile_standard to R.string.edit_profile, R.layout.fragment_edit_profile_flat to R.string.edit_profile,
            R.layout.fragment_basket to R.string.fragment_basket)
        for ((layout, title) in titles) {
            val binding = inflate<ViewDataBinding>(layout)
            // Every layout here must have a public toolbarLayout field; otherwise reflection
            // throws and the test fails.
            val toolbar = binding.javaClass.getField("toolbarLayout").get(binding) as ToolbarLayoutBinding
            assertEquals(inflater.context.getString(title), toolbar.txtTitle.text.toString())
            assertEquals(View.VISIBLE, toolbar.btnBack.visibility)
        }

        // Attached to parent, so its root is the parent's first child and
        // DataBindingUtil.getBinding finds the same binding from it.
        val contact = ContactUsBinding.inflate(inflater, parent, true).apply { mobileNumber = "+96550000000" }
        contact.executePendingBindings()
        assertEquals("+96550000000", contact.phoneNumberTxt.text.toString())
        assertSame(contact.root.findViewById(R.id.facebookBtn), contact.facebookBtn)
        assertSame(contact, DataBindingUtil.getBinding(parent.getChildAt(0)))

        val toolbar = inflate<ActionToolbarBinding>(R.layout.text_with_back_btn_toolbar)
        // Hiding the back button makes it INVISIBLE, not GONE, as checked below.
        toolbar.setHideBackBtn(true)
        toolbar.setHasActionBtn(true)
        toolbar.executePendingBindings()
        assertEquals(View.INVISIBLE, toolbar.btnBack.visibility)
        assertEquals(View.VISIBLE, toolbar.btnAction.visibility)
    }

    @Test
    fun aVariableChangeRebindsOnTheMainThread() {
        val basket = inflate<CartFragmentBindingImpl>(R.layout.fragment_basket)
        basket.setIsEmptyBasket(true)
        // A setter only schedules the rebind, which runs when the main looper is idled.
        assertTrue(basket.hasPendingBindings())
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(basket.hasPendingBindings())
        assertEquals(View.VISIBLE, basket.layoutEmptyBasket.visibility)

        // The included toolbar's setter is likewise applied only after the looper runs.
        basket.toolbarLayout!!.setTitle("Cart")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Cart", basket.toolbarLayout!!.txtTitle.text.toString())
    }

    @Test
    fun checkoutSummaryAndCouponSection() {
        // BaseCheckoutBinding exposes its included summary and promotions layouts as fields; they
        // are set through it and bound by the outer executePendingBindings.
        val checkout = BaseCheckoutBinding.inflate(inflater, parent, false)
        val summary = checkout.paymentSummaryLayout
        summary.layoutBasketTotal.setTitle("Basket total")
        summary.layoutBasketTotal.setValue("4.500 KWD")
        // The adjustments container takes rows added by hand; one is added here.
        summary.layoutAdjustments.addView(BasketTotalBinding.inflate(inflater, summary.layoutAdjustments, false).root)
        val coupon = checkout.promotionsLayout
        coupon.setError("Invalid coupon")
        coupon.setIsExpanded(true)
        checkout.executePendingBindings()

        assertEquals("4.500 KWD", summary.layoutBasketTotal.basketTotalValueTxt.text.toString())
        assertEquals("Basket total", summary.layoutBasketTotal.basketTotalTxt.text.toString())
        assertEquals(1, summary.layoutAdjustments.childCount)
        assertEquals(View.VISIBLE, coupon.txtError.visibility)
        assertEquals("Invalid coupon", coupon.txtError.text.toString())
        assertTrue(coupon.layoutExpandable.isExpanded)
        // The binding's field is the same view as the one found by id.
        assertSame(checkout.root.findViewById(R.id.btnCheckout), checkout.btnCheckout)

        // Clearing the error hides its text, and marking the section done gives the title a start
        // drawable.
        coupon.setError(null)
        coupon.setIsDone(true)
        coupon.executePendingBindings()
        assertEquals(View.GONE, coupon.txtError.visibility)
        assertNotNull(coupon.titleTxt.compoundDrawablesRelative[0])
    }

    @Test
    fun expandableSections() {
        val payment = ExpandableOptionBinding.inflate(inflater, parent, false)
        // Each flag drives one view: the expandable, the progress and the unavailable message.
        payment.isExpanded = true
        payment.showProgress = true
        payment.isUnavailable = true
        payment.executePendingBindings()
        assertTrue(payment.layoutExpandable.isExpanded)
        assertEquals(View.VISIBLE, payment.layoutProgress.root.visibility)
        assertEquals(View.VISIBLE, payment.txtUnavailableMsg.visibility)
        payment.isExpanded = false
        payment.executePendingBindings()
        assertFalse(payment.layoutExpandable.isExpanded)

        val rates = ExpandableTitleBinding.inflate(inflater, parent, false)
        rates.isDone = true
        rates.isExpanded = true
        rates.executePendingBindings()
        // A done section gets a start drawable on its title.
        assertNotNull(rates.titleTxt.compoundDrawablesRelative[0])
        assertTrue(rates.layoutExpandable.isExpanded)
    }

    @Test
    fun dialogs() {
        val dialog = DialogBinding.inflate(inflater, parent, false)
        // The close icon is VISIBLE for a cancelable dialog and GONE otherwise.
        dialog.isCancelable = true
        dialog.executePendingBindings()
        assertEquals(View.VISIBLE, dialog.imgClose.visibility)
        dialog.isCancelable = false
        dialog.executePendingBindings()
        assertEquals(View.GONE, dialog.imgClose.visibility)

        val update = inflate<DialogMessageBinding>(R.layout.update_app_dialog)
        update.setTitle("Update")
        update.setBody("A new version is out")
        update.setForceUpdate(true)
        update.executePendingBindings()
        // The body is shown in titleTxt2, and a forced update hides the skip button.
        assertEquals("A new version is out", update.titleTxt2.text.toString())
        assertEquals(View.GONE, update.skipBtn.visibility)
    }

    @Test
    fun rowsTakeTheirVariablesByIdAndSetter() {
        val branch = inflate<BranchItemBindingImpl>(R.layout.branch_item_view)
        // setVariable returns true for ids this binding declares and false for others, such as 33;
        // the values set show in the name and the radio.
        assertTrue(branch.setVariable(3, "Mall"))
        assertTrue(branch.setVariable(22, true))
        assertFalse(branch.setVariable(33, "not a variable of this row"))
        branch.executePendingBindings()
        assertEquals("Mall", branch.txt.text.toString())
        assertTrue(branch.radioBranchName.isChecked)

        val badge = inflate<CartCountBindingImpl>(R.layout.view_standard_cart_badge)
        // A count of 3 shows as "3"; a count of 0 hides the badge text with INVISIBLE.
        badge.setCount(3)
        badge.executePendingBindings()
        assertEquals("3", badge.countTxt.text.toString())
        badge.setCount(0)
        badge.executePendingBindings()
        assertEquals(View.INVISIBLE, badge.countTxt.visibility)

        val field = CustomFieldBinding.inflate(inflater, parent, false)
        // The name is shown trimmed, so " Note " becomes "Note". The price is joined to the
        // currency by a space, so "0.500" and "KWD" give "0.500 KWD".
        field.item = CustomField(" Note ", "note", null, null, "0.500", false, 20, true, true, true, null)
        field.currency = "KWD"
        field.executePendingBindings()
        assertEquals("Note", field.txtFieldName.text.toString())
        assertEquals("0.500 KWD", field.txtPrice.text.toString())
        assertEquals(View.VISIBLE, field.txtRequired.visibility)

        val name = inflate<CollectionNameBindingImpl>(R.layout.child_collections_item_view)
        name.setCollectionName("Soups")
        name.executePendingBindings()
        assertEquals("Soups", name.text.text.toString())

        val cart = inflate<CartBindingImpl>(R.layout.fragment_cart)
        // A false showProgress hides the included progress layout with GONE.
        cart.setShowProgress(false)
        cart.executePendingBindings()
        assertEquals(View.GONE, cart.cartProgressBarLayout.root.visibility)
        // These layouts are only checked to inflate and expose their views.
        assertNotNull(inflate<CountdownBinding>(R.layout.working_hour_list_item).hours)
        assertNotNull(inflate<CountryItemBindingImpl>(R.layout.country_item).countryName)
        assertNotNull(inflate<NoItemsViewBinding>(R.layout.no_items_view).noItemsTV)
    }

    @Test
    fun plainViewBindingsFindTheirViews() {
        // Plain view bindings have no variables; each field must be the view with the matching id.
        assertEquals(R.id.logout, BottomSheetLogoutBinding.inflate(inflater, parent, false).logout.id)
        val calendar = CalendarFieldBinding.inflate(inflater, parent, true)
        // Attached inflation appends the root as the parent's last child.
        assertSame(calendar.root, parent.getChildAt(parent.childCount - 1))
        assertEquals(R.id.editText, CustomFieldEditTextBinding.inflate(inflater, parent, false).editText.id)
        assertEquals(R.id.num4, EmailVerificationCodeBinding.inflate(inflater, parent, false).num4.id)
        assertEquals(R.id.submit, ForgetPasswordBinding.inflate(inflater, parent, false).submit.id)
        assertNotNull(FragmentCheckoutPaymentBinding.inflate(inflater, parent, false).checkoutCardForm)
        assertEquals(R.id.searchInput, FragmentSelectCountryBinding.inflate(inflater, parent, false).searchInput.id)
    }
}

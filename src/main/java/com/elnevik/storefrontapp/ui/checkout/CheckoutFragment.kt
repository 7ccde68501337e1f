/*
 * Hosts the checkout screen: it embeds the cart, contact-details, delivery-method, shipping-rates
 * and payment-method sections as child fragments and relays what they and other destinations
 * report into CheckoutViewModel. Results arrive through keyed LiveData on this destination's
 * back-stack saved state, and each one is handed to a matching view-model setter. The view model's
 * LiveData streams drive the screen back: they enable the place-order button, fill the order
 * summary and adjustment rows, spread validation errors over the sections, build tappable
 * static-page links, and open payment or close checkout. Child lookups by container id work only
 * after the sections are committed in onViewCreated.
 */
package com.elnevik.storefrontapp.ui.checkout

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.ui.BaseFragment
import app.ui.BaseViewModel
import app.binding.BaseCheckoutBinding
import app.binding.BasketTotalBinding
import checkout.CheckoutViewModel
import checkout.StaticPageClickSpan
import com.makane.asianrest.R
import com.elnevik.storefrontapp.data.auth.models.UserProfile
import com.elnevik.storefrontapp.data.checkout.models.AppAddress
import com.elnevik.storefrontapp.data.checkout.models.CheckoutPay
import com.elnevik.storefrontapp.data.checkout.models.CreateOrderResponse
import com.elnevik.storefrontapp.data.checkout.models.DeliveryOption
import com.elnevik.storefrontapp.data.checkout.models.PaymentMethod
import com.elnevik.storefrontapp.data.checkout.models.ShippingRateResponse
import com.elnevik.storefrontapp.data.remote.ValidationException
import com.elnevik.storefrontapp.data.store.models.StaticPage
import com.elnevik.storefrontapp.ui.basket.CartFragment
import com.elnevik.storefrontapp.ui.checkout.contactDetails.CheckoutContactDetailsFragment
import com.elnevik.storefrontapp.ui.checkout.deliveryMethod.DeliveryMethodFragment
import com.elnevik.storefrontapp.ui.checkout.payment.PaymentMethodsFragment
import com.elnevik.storefrontapp.ui.checkout.shippingRates.ShippingRatesFragment
import com.elnevik.storefrontapp.ui.checkout.payment.CheckoutPaymentFragment
import app.start.ViewClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date

class CheckoutFragment : BaseFragment() {
    /**
     * Resolved lazily through Koin's viewModel delegate; the same instance is exposed to
     * BaseFragment as viewModel.
     */
    val checkoutViewModel: CheckoutViewModel by viewModel()
    override val viewModel: BaseViewModel
        get() = checkoutViewModel

    /**
     * Set in onCreateView and read by every handler below, so none of them may run before the view
     * exists.
     */
    private lateinit var viewBinding: BaseCheckoutBinding

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        viewBinding = BaseCheckoutBinding.inflate(layoutInflater, parent, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Values that other destinations write into this entry's saved state arrive here under the
        // keys below, each one observed only while the view lifecycle is alive.
        val navController = NavHostFragment.findNavController(this)
        val navBackStackEntry = navController.currentBackStackEntry

        navBackStackEntry?.savedStateHandle?.run {
            // A geocoded address paired with a list of strings; a null pair is dropped in
            // newAddressReceived.
            getLiveData<Pair<AppAddress?, List<String>?>>("ADDRESS_DATA").observe(
                viewLifecycleOwner,
                Observer { resource: Pair<AppAddress?, List<String>?>? -> newAddressReceived(resource) }
            )
            getLiveData<Date>("SELECTED_DATE_DATA").observe(
                viewLifecycleOwner,
                Observer { resource: Date? -> if (resource != null) newDateReceived(resource) }
            )
            getLiveData<PaymentMethod>("PAYMENT_DATA").observe(
                viewLifecycleOwner,
                Observer { resource: PaymentMethod? ->
                    if (resource != null) newPaymentMethodReceived(
                        resource
                    )
                }
            )
            getLiveData<DeliveryOption>("DELIVERY_METHOD_DATA").observe(
                viewLifecycleOwner,
                Observer { resource: DeliveryOption? ->
                    if (resource != null) newDeliveryMethodReceived(
                        resource
                    )
                }
            )
            getLiveData<UserProfile>("CONTACT_DETAILS_DATA").observe(
                viewLifecycleOwner,
                Observer { resource: UserProfile? ->
                    if (resource != null) newContactDetailsDataReceived(
                        resource
                    )
                }
            )
            // A result written back by another destination is pushed into onDone, so a true value
            // closes checkout through the onDone observer below.
            getLiveData<Boolean?>("RESULT").observe(
                viewLifecycleOwner,
                Observer { resource: Boolean? ->
                    if (resource != null)
                        checkoutViewModel.onDone.postValue(resource)
                }
            )
            // The key of the chosen shipping rate, passed on to selectShippingRate.
            getLiveData<String?>("SHIPPING_RATES_DATA").observe(
                viewLifecycleOwner,
                Observer { resource: String? ->
                    if (resource != null) newShippingMethodReceived(
                        resource
                    )
                }
            )
            // Each flag goes to disablePlaceOrder, while the delivery flag at the next key uses
            // disablePlaceOrderOnce instead.
            getLiveData<Boolean?>("PAYMENT_METHOD_UNAVAILABLE").observe(
                viewLifecycleOwner,
                Observer { resource: Boolean? ->
                    if (resource != null) newPaymentMethodNotAvailableReceived(
                        resource
                    )
                }
            )
            getLiveData<Boolean?>("DELIVERY_METHOD_UNAVAILABLE").observe(
                viewLifecycleOwner,
                Observer { resource: Boolean? ->
                    if (resource != null) newDeliveryMethodNotAvailableReceived(
                        resource
                    )
                }
            )
        }

        viewBinding.btnBack.setOnClickListener { findNavController().navigateUp() }
        // The in-store custom fields are read from the delivery section right before placing the
        // order so the view model holds their latest values; if that container holds no
        // DeliveryMethodFragment, as? gives null and the step is skipped.
        viewBinding.btnCheckout.setOnClickListener {
            (childFragmentManager.findFragmentById(R.id.fragment_delivery_method_container) as? DeliveryMethodFragment)
                ?.let { checkoutViewModel.setInStoreCustomFields(it.inStoreCustomFields()) }
            checkoutViewModel.placeOrder()
        }

        // Each order response redraws the summary: totals, coupon state and adjustment rows.
        checkoutViewModel.onPaymentReady
            .observe(viewLifecycleOwner, Observer { resource ->
                updateOrderSummary(resource)
            })

        // Only an explicit true closes checkout; false and null leave the screen open.
        checkoutViewModel.onDone
            .observe(viewLifecycleOwner, Observer { resource ->
                if (resource == true)
                    findNavController().navigateUp()
            })

        // Runs on every edit, so the view model always holds the field's current text.
        viewBinding.promotionsLayout.couponCodeEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkoutViewModel.setPromotionsCode(s?.toString())

                // Editing clears any earlier coupon error; executePendingBindings applies that at
                // once instead of on the next frame.
                viewBinding.promotionsLayout.setError(null)
                viewBinding.promotionsLayout.executePendingBindings()
            }
        })

        viewBinding.promotionsLayout.layoutTitle.setOnClickListener(ViewClickListener(this))

        checkoutViewModel.onShippingRates
            .observe(viewLifecycleOwner, Observer { resource ->
                onShippingRatesChanged(resource)
            })
        // The place-order button follows this flag, which the view model derives from its own
        // state and the unavailable flags above.
        checkoutViewModel.onEnablePlaceOrder
            .observe(viewLifecycleOwner, Observer { resource ->
                onCheckoutEnabledChanged(resource)
            })
        checkoutViewModel.promotionsExpanded
            .observe(viewLifecycleOwner, Observer { resource ->
                onPromotionsExpandedChanged(resource)
            })
        // One error map is fanned out to every section, and each section shows the entries that
        // concern it.
        checkoutViewModel.onValidation
            .observe(viewLifecycleOwner, Observer { resource ->
                onValidationErrors(resource)
            })
        checkoutViewModel.onStaticPages
            .observe(viewLifecycleOwner, Observer { resource ->
                showStaticPages(resource)
            })
        // Any non-null value, true or false, shows the cart-changed message and closes checkout.
        checkoutViewModel.onOpenPopupNotification
            .observe(viewLifecycleOwner, Observer { resource ->
                if (resource != null)
                    onCloseCart(resource)
            })
        checkoutViewModel.onGoToPayment
            .observe(viewLifecycleOwner, Observer { resource ->
                if (resource != null)
                    onGoToPayment(resource)
            })
        // Opens the card screen as a dialog owned by this fragment's child manager, tagged so it
        // can be found by TAG.
        checkoutViewModel.moveToCheckoutPayment
            .observe(viewLifecycleOwner, Observer { resource ->
                CheckoutPaymentFragment.newInstance(resource).show(childFragmentManager, CheckoutPaymentFragment.TAG)
            })

        // The sections, unless the layout already holds them.
        if (childFragmentManager.findFragmentById(R.id.fragment_contact_details_container) == null) {
            // commitNow runs synchronously, so the findFragmentById lookups in the handlers find
            // the sections as soon as the view is set up.
            childFragmentManager.beginTransaction()
                .replace(R.id.fragment_cart_container, CartFragment())
                .replace(R.id.fragment_contact_details_container, CheckoutContactDetailsFragment())
                .replace(R.id.fragment_delivery_method_container, DeliveryMethodFragment())
                .replace(R.id.fragment_shipping_rates_container, ShippingRatesFragment())
                .replace(R.id.fragment_payment_method_container, PaymentMethodsFragment())
                .commitNow()
        }
    }

    /**
     * A cart issue (the cart changed, or still lists items when the order is placed) is told and
     * checkout closes, back to the basket.
     */
    private fun onCloseCart(stillHasItems: Boolean) {
        showStringMessage(R.string.checkout_cart_changed, true)
        findNavController().navigateUp()
    }

    /**
     * A method paid outside the app's own calls: a card goes to the card screen.
     */
    private fun onGoToPayment(paymentMethod: PaymentMethod) {
        if (paymentMethod is CheckoutPay) checkoutViewModel.moveToCheckoutPayment(paymentMethod)
    }

    fun onSectionClick(view: View) {
        // Flips the expanded flag directly on the layout, treating an unset state as collapsed;
        // promotionsExpanded from the view model later sets it again and can override this.
        viewBinding.promotionsLayout.setIsExpanded(!(viewBinding.promotionsLayout.mIsExpanded ?: false))
    }

    private fun newShippingMethodReceived(resource: String) {
        // The value is the shipping-rate key delivered under SHIPPING_RATES_DATA.
        checkoutViewModel.selectShippingRate(resource)
    }

    private fun newPaymentMethodNotAvailableReceived(resource: Boolean) {
        checkoutViewModel.disablePlaceOrder(resource)
    }

    private fun newDeliveryMethodNotAvailableReceived(resource: Boolean) {
        checkoutViewModel.disablePlaceOrderOnce(resource)
    }

    private fun newPaymentMethodReceived(resource: PaymentMethod) {
        checkoutViewModel.setPaymentMethod(resource)
    }

    private fun newDeliveryMethodReceived(resource: DeliveryOption) {
        checkoutViewModel.setDeliveryMethod(resource)
    }

    /**
     * Address results are nullable as a whole pair; a null pair is ignored and the view model is
     * left untouched.
     */
    private fun newAddressReceived(resource: Pair<AppAddress?, List<String>?>?) {
        if (resource == null) {
            return
        }
        checkoutViewModel.applyGeocodeResult(resource)
    }

    private fun newDateReceived(resource: Date) {
        checkoutViewModel.setSelectedDeliveryTime(resource)
    }

    /**
     * Contact details update the view model only when present, so a null profile never clears one
     * already set.
     */
    private fun newContactDetailsDataReceived(resource: UserProfile?) {
        if (resource != null) {
            checkoutViewModel.setUserProfile(resource)
        }
    }

    private fun onCheckoutEnabledChanged(enabled: Boolean) {
        viewBinding.btnCheckout.isEnabled = enabled
    }

    /**
     * A null map is still passed to each section, and every found section is cast to its expected
     * type.
     */
    private fun onValidationErrors(errors: HashMap<ValidationException.EnumFormValidation, String>?) {
        childFragmentManager.findFragmentById(R.id.fragment_contact_details_container)?.let {
            (it as CheckoutContactDetailsFragment).showValidationErrors(errors)
        }

        // A coupon error marks the promotion as not applied and shows the message, for example a
        // rejected code sets done to false alongside the server text.
        if (errors?.containsKey(ValidationException.EnumFormValidation.COUPON_CODE) == true) {
            viewBinding.promotionsLayout.setIsDone(false)
            viewBinding.promotionsLayout.setError(errors[ValidationException.EnumFormValidation.COUPON_CODE])
        }

        childFragmentManager.findFragmentById(R.id.fragment_delivery_method_container)?.let {
            (it as DeliveryMethodFragment).showValidationErrors(errors)
        }
        childFragmentManager.findFragmentById(R.id.fragment_payment_method_container)?.let {
            (it as PaymentMethodsFragment).showValidationErrors(errors)
        }
        childFragmentManager.findFragmentById(R.id.fragment_shipping_rates_container)?.let {
            (it as ShippingRatesFragment).showValidationErrors(errors)
        }
    }

    /**
     * A null response empties the totals and sets done to false, because isNullOrBlank treats a
     * null coupon as blank; a coupon such as "SAVE10" sets done to true.
     */
    private fun updateOrderSummary(orderInfo: CreateOrderResponse?) {
        viewBinding.paymentSummaryLayout.layoutBasketTotal.setValue(orderInfo?.basketTotal)
        viewBinding.paymentSummaryLayout.layoutBasketTotal.setTitle(getString(R.string.basket_total))
        viewBinding.paymentSummaryLayout.totalValueTxt.text = orderInfo?.total
        viewBinding.promotionsLayout.setIsDone(!orderInfo?.couponCode.isNullOrBlank())

        // adjustments
        val adjustments = orderInfo?.adjustments
        // Old rows are cleared first so that repeated responses replace the adjustments rather
        // than stacking them.
        viewBinding.paymentSummaryLayout.layoutAdjustments.removeAllViews()
        adjustments?.forEach { adjustment ->
            val layoutBinding = BasketTotalBinding.inflate(
                layoutInflater,
                viewBinding.paymentSummaryLayout.layoutAdjustments,
                false
            )
            // With a code the title reads code then name, for example code "WELCOME" and name
            // "First order" give "WELCOME - First order"; without one only the name shows.
            if (adjustment?.code.isNullOrBlank()) {
                layoutBinding.setTitle(adjustment?.name)
            } else {
                val title = "${adjustment?.code} - ${adjustment?.name}"
                layoutBinding.setTitle(title)
            }

            layoutBinding.setValue(adjustment?.value)
            viewBinding.paymentSummaryLayout.layoutAdjustments.addView(layoutBinding.root)
        }
    }

    /**
     * A null list hides the links; an empty list still shows the leading text alone.
     */
    private fun showStaticPages(
        staticPages: List<StaticPage>?
    ) {
        staticPages?.let {
            val spannableString = SpannableStringBuilder()
            spannableString.append(getString(R.string.checkout_static_pages))

            it.forEach { staticPage ->
                spannableString.append(" ")
                // The span starts after the separating space, so only the title itself is
                // clickable.
                val startPosition = spannableString.length

                spannableString.append(staticPage.title)
                spannableString.append(",")

                val clickSpan = StaticPageClickSpan(this@CheckoutFragment, staticPage)
                // The span stops before the appended comma, so a null title gives a zero-length
                // span.
                spannableString.setSpan(
                    clickSpan,
                    startPosition,
                    startPosition + (staticPage.title?.length ?: 0),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // LinkMovementMethod is needed for click spans in a TextView to receive taps.
            viewBinding.txtStaticPages.movementMethod = LinkMovementMethod.getInstance()
            // Only the final separator is cut: pages titled Terms and Privacy build "prefix Terms,
            // Privacy," and show "prefix Terms, Privacy".
            viewBinding.txtStaticPages.setText(
                spannableString.subSequence(0, if (spannableString.endsWith(",")) spannableString.length - 1 else spannableString.length),
                TextView.BufferType.SPANNABLE
            )
            viewBinding.txtStaticPages.visibility = View.VISIBLE
        } ?: run {
            viewBinding.txtStaticPages.visibility = View.GONE
        }
    }

    private fun onPromotionsExpandedChanged(expanded: Boolean?) {
        // The view model's value is applied as is, overriding any local toggle made in
        // onSectionClick.
        viewBinding.promotionsLayout.setIsExpanded(expanded)
    }

    /**
     * Besides hiding the container when there are no rates, the list is forwarded to the section's
     * own view model so it can redraw.
     */
    private fun onShippingRatesChanged(shippingRates: List<ShippingRateResponse>) {
        // Gone if list is empty
        viewBinding.fragmentShippingRatesContainer.visibility =
            if (shippingRates.isNotEmpty()) View.VISIBLE else View.GONE
        // Update view
        childFragmentManager.findFragmentById(R.id.fragment_shipping_rates_container)?.let {
            (it as ShippingRatesFragment).viewModel.updateShippingRates(shippingRates)
        }
    }
}

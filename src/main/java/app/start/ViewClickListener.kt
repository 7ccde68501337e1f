/*
 * Routes a view click to one of fifteen branches, chosen by the integer code that each public
 * constructor fixes for its target. The primary constructor is private, so every instance pairs a
 * code with a target of the matching type, and onClick casts the target back on that basis.
 * Branches call a screen's own handler, restart the start screen, launch a basket action, show an
 * option dialog, flip a checkbox, dismiss a sheet or navigate back. Codes are not in constructor
 * order, and code 14 is handled by the else branch.
 */
package app.start

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.binding.PriceCheckBoxBase
import app.ui.BaseFragment
import app.ui.dialogs.InfoBottomSheetFragment
import com.elnevik.storefrontapp.data.product.models.CustomField
import com.elnevik.storefrontapp.ui.StartActivity
import com.elnevik.storefrontapp.ui.auth.forget_password.ForgetPasswordFragment
import com.elnevik.storefrontapp.ui.basket.BasketFragment
import com.elnevik.storefrontapp.ui.checkout.CheckoutFragment
import com.elnevik.storefrontapp.ui.checkout.contactDetails.CheckoutContactDetailsFragment
import com.elnevik.storefrontapp.ui.checkout.deliveryMethod.DeliveryMethodFragment
import com.elnevik.storefrontapp.ui.checkout.payment.PaymentMethodsFragment
import com.elnevik.storefrontapp.ui.checkout.shippingRates.ShippingRatesFragment
import com.elnevik.storefrontapp.ui.details.CustomFieldsFragment
import com.elnevik.storefrontapp.ui.menu.partners.PartnersFragment
import com.elnevik.storefrontapp.ui.menu.staticpage.StaticPageFragment
import com.elnevik.storefrontapp.ui.ordershistory.history.OrdersHistoryFragment
import kotlinx.coroutines.launch
import ui.details.OptionDialogFragment
import ui.details.OptionSelectionListener

// One click listener shared by many screens; `type` selects which action runs on `target`.
class ViewClickListener private constructor(val type: Int, val target: Any): View.OnClickListener {

    constructor(activity: StartActivity) : this(0, activity)

    constructor(fragment: ForgetPasswordFragment) : this(1, fragment)

    constructor(fragment: BasketFragment) : this(3, fragment)

    constructor(fragment: CheckoutContactDetailsFragment) : this(4, fragment)

    constructor(fragment: DeliveryMethodFragment) : this(5, fragment)

    constructor(fragment: PaymentMethodsFragment) : this(6, fragment)

    constructor(fragment: ShippingRatesFragment) : this(7, fragment)

    constructor(fragment: CustomFieldsFragment) : this(9, fragment)

    constructor(fragment: PartnersFragment) : this(12, fragment)

    constructor(fragment: StaticPageFragment) : this(13, fragment)

    constructor(fragment: OrdersHistoryFragment) : this(14, fragment)

    /**
     * Code 10 wraps a binding rather than a fragment; clicks flip its checkbox.
     */
    constructor(binding: PriceCheckBoxBase) : this(10, binding)

    /**
     * Code 2 gives any BaseFragment target its retry action.
     */
    constructor(fragment: BaseFragment) : this(2, fragment)

    constructor(fragment: InfoBottomSheetFragment) : this(8, fragment)

    constructor(fragment: CheckoutFragment) : this(11, fragment)

    override fun onClick(view: View) {
        // Holds the intent's data URI, which can still be null when the activity has no intent or
        // the intent carries no data.
        var uri: Uri? = null
        // Each branch returns right after its action, so no branch reaches another's code.
        when (this.type) {
            0 -> {
                val activity: StartActivity = this.target as StartActivity
                activity.hideStateLayout()
                var viewModel: StartViewModel = activity.viewModel
                val intent: Intent? = activity.getIntent()
                if (intent != null) {
                    uri = intent.getData()
                }
                // Restarts the start flow with the URI traced above, possibly null.
                viewModel.onStart(uri)
                return
            }
            1 -> {
                (this.target as ForgetPasswordFragment).onSubmitClick(view)
                return
            }
            2 -> {
                val fragment: BaseFragment = this.target as BaseFragment
                fragment.onRetry()
                return
            }
            3 -> {
                val fragment: BasketFragment = this.target as BasketFragment
                val viewModel = fragment.viewModel
                // Launched in viewModelScope because runBasketAction suspends, so it keeps running
                // after this click returns and is cancelled when the view model is cleared.
                viewModel.viewModelScope.launch { viewModel.runBasketAction() }
                return
            }
            4 -> {
                (this.target as CheckoutContactDetailsFragment).toggleTitleExpanded(view)
                return
            }
            5 -> {
                (this.target as DeliveryMethodFragment).onLayoutTitleClick(view)
                return
            }
            6 -> {
                (this.target as PaymentMethodsFragment).toggleExpanded(view)
                return
            }
            7 -> {
                (this.target as ShippingRatesFragment).toggleExpanded(view)
                return
            }
            8 -> {
                val sheet: InfoBottomSheetFragment = this.target as InfoBottomSheetFragment
                // Allowing state loss lets the sheet close even after its state was saved, where a
                // plain dismiss would throw.
                sheet.dismissAllowingStateLoss()
                return
            }
            9 -> {
                val fragment: CustomFieldsFragment = this.target as CustomFieldsFragment
                val dialog = OptionDialogFragment()
                // The clicked view must carry its CustomField as its tag; any other tag makes this
                // cast throw.
                dialog.customField = view.tag as CustomField
                // The chosen option is reported back through a listener bound to this fragment.
                dialog.listener = OptionSelectionListener(fragment)
                // The dialog is added to the fragment's parent manager, so it is not a child of
                // this fragment.
                dialog.show(fragment.getParentFragmentManager(), "OptionDialogFragment")
                return
            }
            10 -> {
                val checkBox: CheckBox = (this.target as PriceCheckBoxBase).checkBox
                // Inverts the current state, e.g. an unchecked box becomes checked, mirroring a
                // tap on the box itself.
                checkBox.isChecked = !checkBox.isChecked
                return
            }
            11 -> {
                (this.target as CheckoutFragment).onSectionClick(view)
                return
            }
            12 -> {
                val fragment: PartnersFragment = this.target as PartnersFragment
                val controller: NavController = NavHostFragment.findNavController(fragment)
                // Codes 12 and 13 both move up to the parent destination of their screen.
                controller.navigateUp()
                return
            }
            13 -> {
                val fragment: StaticPageFragment = this.target as StaticPageFragment
                val controller: NavController = NavHostFragment.findNavController(fragment)
                controller.navigateUp()
                return
            }
            else -> {
                // Only code 14 reaches here, since the public constructors set no other code
                // outside 0 to 13.
                val fragment: OrdersHistoryFragment = this.target as OrdersHistoryFragment
                val controller: NavController = NavHostFragment.findNavController(fragment)
                // Unlike codes 12 and 13, this pops the back stack instead of navigating up.
                controller.popBackStack()
                return
            }
        }
    }
}

package payment

import android.view.View
import app.binding.ViewPaymentItemOptionBinding
import app.ui.dialogs.InfoBottomSheetFragment
import com.elnevik.storefrontapp.data.checkout.models.PaymentMethod
import com.elnevik.storefrontapp.ui.checkout.payment.PaymentMethodsFragment

/**
 * The "details" link of a payment-method row: the method's details (its row's tag) in a sheet.
 */
class DetailsClickListener(
    private val binding: ViewPaymentItemOptionBinding,
    private val fragment: PaymentMethodsFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The row's tag must be a PaymentMethod before it can be clicked; anything else throws
        // ClassCastException.
        val method = binding.root.tag as PaymentMethod
        // The title is a string resource; the child manager ties the sheet to this fragment.
        InfoBottomSheetFragment.newInstance(fragment.getString(method.title), method.details)
            .show(fragment.childFragmentManager, InfoBottomSheetFragment.TAG)
    }
}

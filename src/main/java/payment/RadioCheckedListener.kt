/*
 * Makes list rows act as one radio group even though they are not in a shared RadioGroup. When a
 * row's button becomes checked, the first compound button in each sibling row is unchecked, and
 * the row's tag goes to a callback. The two public constructors choose that callback and cast the
 * tag to a payment method or to a shipping rate.
 */
package payment

import android.widget.CompoundButton
import app.binding.RadioOptionBinding
import app.binding.ViewPaymentItemOptionBinding
import com.elnevik.storefrontapp.data.checkout.models.PaymentMethod
import com.elnevik.storefrontapp.data.checkout.models.ShippingRateResponse
import com.elnevik.storefrontapp.ui.checkout.payment.PaymentMethodsFragment
import com.elnevik.storefrontapp.ui.checkout.shippingRates.ShippingRatesFragment

/**
 * Checking a payment-method or shipping-rate row picks the row's item (its root's tag) in the
 * section's view model; the other rows are unchecked.
 */
class RadioCheckedListener private constructor(
    private val onPicked: (Any?) -> Unit,
    private val row: android.view.View
) : CompoundButton.OnCheckedChangeListener {

    constructor(fragment: PaymentMethodsFragment, binding: ViewPaymentItemOptionBinding) :
            this({ fragment.viewModel.selectPaymentMethod(it as PaymentMethod) }, binding.root)

    constructor(fragment: ShippingRatesFragment, binding: RadioOptionBinding) :
            this({ fragment.viewModel.selectRate(it as ShippingRateResponse) }, binding.root)

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Each uncheck below fires that row's own listener with false, which stops here, so the
        // sweep does not repeat.
        if (!isChecked) return
        (row.parent as? android.view.ViewGroup)?.let { group ->
            for (index in 0 until group.childCount) {
                val other = group.getChildAt(index)
                // Identity comparison skips only this row. Siblings that hold no compound button
                // are left alone.
                if (other !== row) radioOf(other)?.isChecked = false
            }
        }
        // The row's tag must be of the type the chosen constructor casts to, or the cast throws.
        onPicked(row.tag)
    }

    /**
     * Searches the view tree depth-first and returns the first compound button found, or null.
     */
    private fun radioOf(view: android.view.View): CompoundButton? = when (view) {
        is CompoundButton -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { radioOf(view.getChildAt(it)) }
        else -> null
    }
}

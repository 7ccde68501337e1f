/*
 * Shows the card payment form in a dialog and reports the outcome. When the form's listener fires,
 * an unpaid result shows a toast first. The paid flag is then written to the current back-stack
 * entry's SavedStateHandle under RESULT, and the dialog closes.
 */
package com.elnevik.storefrontapp.ui.checkout.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import app.binding.FragmentCheckoutPaymentBinding
import com.checkout.android_sdk.PaymentForm
import com.makane.asianrest.R
import payment.CheckoutPaymentArgs

/**
 * The card screen (fragment_checkout_payment): the card form pays the placed order, and whether
 * it was paid goes back to checkout under "RESULT".
 */
class CheckoutPaymentFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-dialog theme with no title, so the dialog is styled as a plain screen.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentCheckoutPaymentBinding.inflate(inflater, container, false)
        binding.checkoutCardForm.setPaymentListener(PaymentForm.PaymentListener { paid, _ -> onPaymentResult(paid) })
        return binding.root
    }

    private fun onPaymentResult(paid: Boolean) {
        if (!paid) Toast.makeText(requireContext(), R.string.checkout_payment_not_completed, Toast.LENGTH_LONG).show()
        // Written before dismissing, so the result is in place when the screen beneath resumes.
        findNavController().currentBackStackEntry?.savedStateHandle?.set(RESULT, paid)
        // Allowing state loss lets the result close the dialog even after the host has saved its
        // state.
        dismissAllowingStateLoss()
    }

    companion object {
        const val TAG = "CheckoutPaymentFragment"
        const val RESULT = "RESULT"
        private const val ARG_PAYMENT = "ARG_PAYMENT"

        fun newInstance(args: CheckoutPaymentArgs) =
            CheckoutPaymentFragment().apply { arguments = bundleOf(ARG_PAYMENT to args) }
    }
}

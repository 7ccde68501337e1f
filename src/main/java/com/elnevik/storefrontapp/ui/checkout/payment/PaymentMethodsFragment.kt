/*
 * Shows the checkout payment methods as radio rows inside an expandable section and hands the
 * chosen method back through navigation saved state. On view creation it asks the view model to
 * load the methods, then observes three streams. A new option list rebuilds the rows, a selection
 * marks the section done and stores the method, and an expanded flag opens or closes the section.
 * Results go to the current back stack entry's saved state under the companion keys, so a reader
 * of those keys sees both the chosen method and whether any were offered.
 */
package com.elnevik.storefrontapp.ui.checkout.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.binding.ExpandableOptionBinding
import app.binding.ViewPaymentItemOptionBinding
import com.elnevik.storefrontapp.data.remote.ValidationException
import com.elnevik.storefrontapp.data.checkout.models.PaymentMethod
import org.koin.androidx.viewmodel.ext.android.viewModel
import payment.DetailsClickListener
import payment.PaymentMethodsViewModel
import payment.RadioCheckedListener
import app.ui.BaseFragment
import app.start.ViewClickListener

class PaymentMethodsFragment : BaseFragment() {

    companion object {
        const val PAYMENT_DATA = "PAYMENT_DATA"
        /**
         * Stored as true when the loaded list is null or empty.
         */
        const val PAYMENT_METHOD_UNAVAILABLE = "PAYMENT_METHOD_UNAVAILABLE"
    }

    override val viewModel: PaymentMethodsViewModel by viewModel()

    private lateinit var viewBinding: ExpandableOptionBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = ExpandableOptionBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Requesting before observing is harmless because LiveData hands its latest value to each
        // newly active observer.
        viewModel.getPaymentMethods()

        viewBinding.layoutTitle.setOnClickListener(ViewClickListener(this))

        viewModel.paymentOptionsData.observe(viewLifecycleOwner, Observer { populateOptions(it) })
        viewModel.paymentSelectedData.observe(viewLifecycleOwner, Observer { onPaymentSelected(it) })
        viewModel.expandedData.observe(viewLifecycleOwner, Observer { setExpanded(it) })
    }

    override fun onLoadingStateChanged(loading: Boolean) {
        viewBinding.showProgress = loading
    }

    fun showValidationErrors(errors: HashMap<ValidationException.EnumFormValidation, String>?) {
        // Null when there is no error map, true only when the map holds a PAYMENT_METHOD entry.
        viewBinding.showRequiredTxt = errors?.containsKey(ValidationException.EnumFormValidation.PAYMENT_METHOD)
    }

    fun toggleExpanded(view: View) {
        // A null state counts as collapsed, so the first toggle opens the section.
        viewBinding.isExpanded = !(viewBinding.isExpanded ?: false)
    }

    private fun populateOptions(data: List<PaymentMethod>?) {
        // Null gives true, an empty list gives true, one method gives false.
        viewBinding.isUnavailable = !(data?.isNotEmpty() ?: false)

        findNavController().currentBackStackEntry
            ?.savedStateHandle
            ?.set(PAYMENT_METHOD_UNAVAILABLE, !(data?.isNotEmpty() ?: false))

        // Clearing first keeps repeated emissions from stacking duplicate rows.
        viewBinding.layoutOptions.removeAllViews()

        data?.forEach { item ->
            viewBinding.layoutOptions.addView(
                ViewPaymentItemOptionBinding.inflate(layoutInflater, viewBinding.layoutOptions, false).apply {
                    // Keeps the PaymentMethod on the row view so it can be read back from the
                    // view.
                    root.tag = item
                    title = item.title
                    hasDetails = item.hasDetails()
                    // Checked before the listener is attached, so restoring the initial state
                    // fires no callback.
                    radio.isChecked = item.isSelected
                    radio.setOnCheckedChangeListener(RadioCheckedListener(this@PaymentMethodsFragment, this))
                    txtDetails.setOnClickListener(DetailsClickListener(this, this@PaymentMethodsFragment))
                }.root
            )
        }
    }

    private fun onPaymentSelected(data: PaymentMethod?) {
        // Done is set even when the selected method is null.
        viewBinding.isDone = true

        findNavController().currentBackStackEntry
            ?.savedStateHandle
            ?.set(PAYMENT_DATA, data)
    }

    private fun setExpanded(expanded: Boolean?) {
        viewBinding.isExpanded = expanded
    }
}

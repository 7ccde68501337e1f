/*
 * Lists the shipping rates as radio rows in an expandable section and records the chosen rate's id
 * for the checkout flow. Unlike the payment screen, it never requests rates itself. It only
 * observes the option list to rebuild the rows and the selection to mark the section done and save
 * the id. The public showValidationErrors sets the done and required flags from a validation map,
 * so it can clear a done state that a selection had set.
 */
package com.elnevik.storefrontapp.ui.checkout.shippingRates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.binding.ExpandableTitleBinding
import app.binding.RadioOptionBinding
import com.elnevik.storefrontapp.data.checkout.models.ShippingRateResponse
import com.elnevik.storefrontapp.data.remote.ValidationException
import org.koin.androidx.viewmodel.ext.android.viewModel
import payment.RadioCheckedListener
import shipping.ShippingRatesViewModel
import app.ui.BaseFragment
import app.start.ViewClickListener

class ShippingRatesFragment : BaseFragment() {

    companion object {
        /**
         * Holds only the rate's id, not the whole rate.
         */
        const val SHIPPING_RATES_DATA = "SHIPPING_RATES_DATA"
    }

    private lateinit var viewBinding: ExpandableTitleBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding =
            ExpandableTitleBinding.inflate(inflater, container, false)

        return viewBinding.root
    }

    /**
     * The Koin delegate is lazy, so the view model is resolved on first access in onViewCreated.
     */
    override val viewModel: ShippingRatesViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.layoutTitle.setOnClickListener(ViewClickListener(this))

        viewModel.ratesOptionsData.observe(viewLifecycleOwner, Observer { populateOptions(it) })
        viewModel.rateSelectedData.observe(viewLifecycleOwner, Observer { onRateSelected(it) })

    }

    fun showValidationErrors(errors: HashMap<ValidationException.EnumFormValidation, String>?) {
        // A null map gives false, while a map without SHIPPING_RATE (for example one holding only
        // PAYMENT_METHOD) gives true.
        viewBinding.isDone = errors != null && !errors.contains(ValidationException.EnumFormValidation.SHIPPING_RATE)

        // Null when no map is given.
        viewBinding.showRequiredTxt = errors?.contains(ValidationException.EnumFormValidation.SHIPPING_RATE)
    }

    fun toggleExpanded(view: View) {
        viewBinding.isExpanded = !(viewBinding.isExpanded ?: false)
    }

    private fun populateOptions(data: List<ShippingRateResponse>?) {
        // Clearing first keeps repeated emissions from stacking duplicate rows.
        viewBinding.layoutOptions.removeAllViews()

        data?.forEach { item ->
            viewBinding.layoutOptions.addView(
                RadioOptionBinding.inflate(layoutInflater, viewBinding.layoutOptions, false).apply {
                    root.tag = item
                    title = item.name
                    // A missing price leaves price, currency and isFree all null.
                    price = item.price?.amount?.toString()
                    currency = item.price?.currency
                    isFree = item.price?.isFree
                    description = item.description
                    // Checked before the listener is attached, so the initial state triggers no
                    // callback.
                    radio.isChecked = item.isSelected
                    radio.setOnCheckedChangeListener(RadioCheckedListener(this@ShippingRatesFragment, this))
                }.root
            )
        }
    }

    private fun onRateSelected(data: ShippingRateResponse) {
        viewBinding.isDone = true

        findNavController().currentBackStackEntry
            ?.savedStateHandle
            ?.set(SHIPPING_RATES_DATA, data.id)
    }
}

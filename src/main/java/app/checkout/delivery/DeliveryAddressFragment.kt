/*
 * Runs the delivery-address screen, linking the change-location binding to
 * DeliveryAddressViewModel in both directions. View-model values come back through
 * DeliveryAddressObserver instances, each given a kind number, and those observers call the
 * companion functions, which write to the private binding. Typed address lines and the zip code go
 * the other way, into the view model, on each edit. The binding is only set in onCreateView, so
 * the companion helpers, setLocation and the select listeners all need the view to exist before
 * they run.
 */
package app.checkout.delivery

import android.location.Address
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.ui.BaseFragment
import app.ui.BaseViewModel
import com.makane.asianrest.R
import com.elnevik.storefrontapp.data.checkout.models.AppAddress
import com.elnevik.storefrontapp.ui.checkout.deliveryMethod.DeliveryAddressViewModel
import app.binding.ChangeLocationBindingBase
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeliveryAddressFragment : BaseFragment() {

    /**
     * Reading this before onCreateView throws UninitializedPropertyAccessException, and that
     * includes every companion helper.
     */
    private lateinit var viewBinding: ChangeLocationBindingBase

    /**
     * The Koin delegate creates the view model lazily on first access and hands the same instance
     * to the base class through viewModel.
     */
    val deliveryViewModel: DeliveryAddressViewModel by viewModel()

    override val viewModel: BaseViewModel
        get() = deliveryViewModel

    /**
     * The kind 1 observer also sets this progress flag through updateLoadingState, so whichever of
     * the two calls comes last decides what is shown.
     */
    override fun onLoadingStateChanged(isLoading: Boolean) {
        viewBinding.setShowProgress(isLoading)
    }

    override fun onCreateView(
        inflater:           LayoutInflater,
        container:          ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = ChangeLocationBindingBase.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Kind 0 is the change button; the country and city fields below use kinds 1 and 2.
        viewBinding.changeBtn.setOnClickListener(AddressClickListener(this, 0))

        // Each time another destination puts an Address on this entry's saved state under
        // "ADDRESS_RESULT", the kind 0 observer receives it.
        findNavController().currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<Address>("ADDRESS_RESULT")
            ?.observe(viewLifecycleOwner, DeliveryAddressObserver(this, 0))

        // Each kind number must match its branch in DeliveryAddressObserver, because the branch
        // decides what the value is cast to; a wrong pairing fails with ClassCastException.
        deliveryViewModel.isAddressLoading.observe(viewLifecycleOwner,        DeliveryAddressObserver(this, 1))
        deliveryViewModel.isStandardLayoutVisible.observe(viewLifecycleOwner, DeliveryAddressObserver(this, 2))
        deliveryViewModel.selectedAddress.observe(viewLifecycleOwner,         DeliveryAddressObserver(this, 3))
        deliveryViewModel.fieldError.observe(viewLifecycleOwner,              DeliveryAddressObserver(this, 4))
        deliveryViewModel.countries.observe(viewLifecycleOwner,               DeliveryAddressObserver(this, 5))
        deliveryViewModel.cities.observe(viewLifecycleOwner,                  DeliveryAddressObserver(this, 6))
        // Checkout takes the address (when complete) with its regions under "ADDRESS_DATA".
        deliveryViewModel.geocodeResult.observe(viewLifecycleOwner) {
            findNavController().currentBackStackEntry?.savedStateHandle?.set("ADDRESS_DATA", it)
        }

        // A null Editable reaches the view model as a null string.
        viewBinding.layoutStandard.edtAddressLine1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                deliveryViewModel.onAddressLine1Changed(s?.toString())
            }
        })

        viewBinding.layoutStandard.edtAddressLine2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                deliveryViewModel.onAddressLine2Changed(s?.toString())
            }
        })

        viewBinding.layoutStandard.edtCountry.setOnClickListener(AddressClickListener(this, 1))
        viewBinding.layoutStandard.edtCity.setOnClickListener(AddressClickListener(this, 2))

        viewBinding.layoutStandard.edtZipCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                deliveryViewModel.onZipCodeChanged(s?.toString())
            }
        })
    }

    /**
     * A non-null location tells the view model that a location was picked and shows the text; null
     * clears the shown text and hides the four required-field messages.
     */
    fun setLocation(location: String?) {
        if (location != null) {
            deliveryViewModel.onLocationSelected()
            viewBinding.locationTxt.text = location
        } else {
            // no location: clear every field error of the standard layout
            viewBinding.layoutStandard.setShowCountryRequiredTxt(false)
            viewBinding.layoutStandard.setShowCityRequiredTxt(false)
            viewBinding.layoutStandard.setShowAddressLine1RequiredTxt(false)
            viewBinding.layoutStandard.setShowPostcodeRequiredTxt(false)
            viewBinding.locationTxt.text = null
        }
        // Applies the binding changes above at once rather than on the next frame.
        viewBinding.executePendingBindings()
    }

    companion object {
        const val TAG = "DeliveryAddressFragment"

        /**
         * Gives the listener classes in this package access to the private binding.
         */
        fun getViewBinding(fragment: DeliveryAddressFragment): ChangeLocationBindingBase =
            fragment.viewBinding

        fun updateLoadingState(fragment: DeliveryAddressFragment, isLoading: Boolean?) {
            fragment.viewBinding.setShowProgress(isLoading)
        }

        fun updateLayoutVisibility(fragment: DeliveryAddressFragment, visible: Boolean?) {
            // Only true keeps the standard layout; false and null both set the flat mode, so
            // visible = null gives setIsFlat(true).
            fragment.viewBinding.setIsFlat(visible != true)
        }

        fun updateSelectedAddress(fragment: DeliveryAddressFragment, data: Pair<AppAddress?, Boolean>?) {
            // If the pair or its address is null, the hint string is shown instead.
            fragment.viewBinding.locationTxt.text = data?.first?.displayAddress()
                ?: fragment.getString(R.string.delivery_address_hint)

            // hasAddress depends only on the first half of the pair.
            fragment.viewBinding.setHasAddress(data?.first != null)
        }

        fun updateFieldErrors(
            fragment:  DeliveryAddressFragment,
            errorData: Pair<DeliveryAddressViewModel.AddressField, Boolean?>
        ) {
            // A null second value is passed straight to the binding setter, and any other field
            // type changes nothing.
            when (errorData.first) {
                DeliveryAddressViewModel.AddressField.ADDRESS_COUNTRY -> fragment.viewBinding.layoutStandard.setShowCountryRequiredTxt(errorData.second)
                DeliveryAddressViewModel.AddressField.ADDRESS_CITY    -> fragment.viewBinding.layoutStandard.setShowCityRequiredTxt(errorData.second)
                DeliveryAddressViewModel.AddressField.ADDRESS_LINE_1  -> fragment.viewBinding.layoutStandard.setShowAddressLine1RequiredTxt(errorData.second)
                DeliveryAddressViewModel.AddressField.ZIP_CODE        -> fragment.viewBinding.layoutStandard.setShowPostcodeRequiredTxt(errorData.second)
                else -> {}
            }
        }

        // reloads the country list and clears the chosen city
        fun loadCountries(fragment: DeliveryAddressFragment, view: View) {
            fragment.deliveryViewModel.getSupportedCountries()
            // edtCity has a click listener but no text watcher, so clearing it here sends nothing
            // to the view model.
            fragment.viewBinding.layoutStandard.edtCity.setText(null)
        }
    }
}

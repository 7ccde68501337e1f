/*
 * Handles a choice from the country list dialog by passing it to the delivery view model and
 * showing its name in the country field.
 */
package app.checkout.delivery

import app.checkout.delivery.DeliveryAddressFragment.Companion.getViewBinding
import com.elnevik.storefrontapp.data.checkout.models.AddressCountry
import com.elnevik.storefrontapp.data.product.models.OptionInterface

internal class CountrySelectListener(
    private val fragment: DeliveryAddressFragment
) : ListDialogFragment.OptionSelectedListener {

    override fun onOptionSelected(option: OptionInterface) {
        // The cast throws ClassCastException for any option that is not an AddressCountry.
        fragment.deliveryViewModel.selectCountry(option as AddressCountry)
        getViewBinding(fragment).layoutStandard.edtCountry.setText(option.name)
    }
}

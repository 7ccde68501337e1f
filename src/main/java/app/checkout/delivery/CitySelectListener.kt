/*
 * Handles a choice from the city list dialog by passing it to the delivery view model and showing
 * its name in the city field.
 */
package app.checkout.delivery

import app.checkout.delivery.DeliveryAddressFragment.Companion.getViewBinding
import com.elnevik.storefrontapp.data.checkout.models.AddressCity
import com.elnevik.storefrontapp.data.product.models.OptionInterface

internal class CitySelectListener(
    private val fragment: DeliveryAddressFragment
) : ListDialogFragment.OptionSelectedListener {

    override fun onOptionSelected(option: OptionInterface) {
        // The cast throws ClassCastException for any option that is not an AddressCity.
        fragment.deliveryViewModel.selectCity(option as AddressCity)
        getViewBinding(fragment).layoutStandard.edtCity.setText(option.name)
    }
}

/*
 * Turns each value the delivery-address fragment observes into a screen update, choosing the
 * handling by the kind number. Kind 0 takes an Address picked elsewhere, splits it into region
 * names and up to two address lines, and passes them to setSelectAddressCoroutine. Kinds 1 to 4
 * forward to the fragment's companion updates. Kind 5 and every higher kind open a list dialog
 * whose selection goes to the country or city select listener.
 */
package app.checkout.delivery

import android.location.Address
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.makane.asianrest.R
import com.elnevik.storefrontapp.data.checkout.models.AppAddress
import com.elnevik.storefrontapp.data.product.models.OptionInterface
import com.elnevik.storefrontapp.ui.checkout.deliveryMethod.DeliveryAddressViewModel
import kotlinx.coroutines.launch

// kind selects which of the fragment's observed values this instance handles
internal class DeliveryAddressObserver(
    private val fragment: DeliveryAddressFragment,
    private val kind:     Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val address   = value as Address
                val viewModel = fragment.deliveryViewModel
                // Regions are collected in the order locality, subLocality, adminArea, and null
                // parts are skipped; locality "A" with adminArea "B" and no subLocality gives [A,
                // B].
                val regions   = mutableListOf<String>()
                address.locality?.let   { regions += it }
                address.subLocality?.let{ regions += it }
                address.adminArea?.let  { regions += it }
                // maxAddressLineIndex is -1 when the Address has no lines, so index 0 alone gives
                // a first line and a null second line.
                val addressLine1 = if (address.maxAddressLineIndex >= 0) address.getAddressLine(0) else null
                val addressLine2 = if (address.maxAddressLineIndex >= 1) address.getAddressLine(1) else null
                // The work runs in the view model's scope, so it is cancelled when the view model
                // is cleared, not when the fragment's view goes away.
                viewModel.viewModelScope.launch { setSelectAddressCoroutine(viewModel, address, addressLine1, addressLine2, regions) }
            }
            1 -> DeliveryAddressFragment.updateLoadingState(fragment, value as Boolean?)
            2 -> DeliveryAddressFragment.updateLayoutVisibility(fragment, value as Boolean?)
            3 -> DeliveryAddressFragment.updateSelectedAddress(fragment, value as Pair<AppAddress?, Boolean>?)
            4 -> DeliveryAddressFragment.updateFieldErrors(fragment, value as Pair<DeliveryAddressViewModel.AddressField, Boolean?>)
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val countries = value as MutableList<OptionInterface>
                ListDialogFragment.newInstance(
                    fragment.getString(R.string.select_country), countries
                ).apply {
                    listener = CountrySelectListener(fragment)
                    // The country and city dialogs are shown under the same fragment tag.
                    show(fragment.parentFragmentManager, "OptionDialogFragment")
                }
            }
            else -> {
                // Any kind other than 0 to 5 lands here, so an unknown kind also opens the city
                // dialog.
                @Suppress("UNCHECKED_CAST")
                val cities = value as MutableList<OptionInterface>
                ListDialogFragment.newInstance(
                    fragment.getString(R.string.select_city), cities
                ).apply {
                    listener = CitySelectListener(fragment)
                    show(fragment.parentFragmentManager, "OptionDialogFragment")
                }
            }
        }
    }
}

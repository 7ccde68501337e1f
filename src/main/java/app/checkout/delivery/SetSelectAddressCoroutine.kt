/*
 * Turns a geocoder Address and the user's two typed address lines into an AppAddress, passes it to
 * the view model, then publishes the matching regions.
 */
package app.checkout.delivery

import android.location.Address
import com.elnevik.storefrontapp.data.checkout.models.AppAddress
import com.elnevik.storefrontapp.ui.checkout.deliveryMethod.DeliveryAddressViewModel
import java.util.Locale

// Builds the selected address from the geocoder result and publishes it together with the regions.
suspend fun setSelectAddressCoroutine(
    viewModel: DeliveryAddressViewModel,
    address: Address,
    addressLine1: String?,
    addressLine2: String?,
    geocodeRegions: List<String>
) {
    // Every missing geocoder field becomes an empty string, and the two-letter country code is
    // turned into its three-letter form through Locale.
    viewModel.setAddress(
        AppAddress(
            countryIso3 = address.countryCode?.let { Locale("", it).isO3Country } ?: "",
            countryIsoA2 = address.countryCode ?: "",
            lat = address.latitude,
            lng = address.longitude,
            alias = addressLine1 ?: "",
            buildingNo = addressLine2 ?: "",
            postalCode = address.postalCode ?: ""
        )
    )
    // This reads selectedAddress only after setAddress has run, so the order of these two steps
    // matters.
    viewModel.geocodeResult.value =
        Pair(viewModel.selectedAddress.value?.first, geocodeRegions)
}

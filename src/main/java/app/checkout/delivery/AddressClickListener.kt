package app.checkout.delivery

import android.view.View

/**
 * Clicks of the delivery address form; kind 0 is the change-location button (the place picker),
 * 1 the country field and 2 the city field (their lists).
 */
internal class AddressClickListener(
    private val fragment: DeliveryAddressFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any kind other than 0 or 1 fetches the supported cities, so kind 2 and unknown values
        // act alike.
        when (kind) {
            0 -> PickAddressFragment().show(fragment.childFragmentManager, PickAddressFragment.TAG)
            1 -> DeliveryAddressFragment.loadCountries(fragment, view)
            else -> fragment.deliveryViewModel.getSupportedCities()
        }
    }
}

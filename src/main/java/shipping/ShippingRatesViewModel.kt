package shipping

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.AppContextWrapper
import app.ui.BaseViewModel
import com.elnevik.storefrontapp.data.checkout.models.ShippingRateResponse

/**
 * The shipping rates checkout published (when there is a choice to make) and the one picked.
 */
class ShippingRatesViewModel(context: AppContextWrapper) : BaseViewModel(context) {

    private val _ratesOptionsData = MutableLiveData<List<ShippingRateResponse>?>()
    val ratesOptionsData: LiveData<List<ShippingRateResponse>?> = _ratesOptionsData

    private val _rateSelectedData = MutableLiveData<ShippingRateResponse>()
    /**
     * Stays empty until a rate is picked.
     */
    val rateSelectedData: LiveData<ShippingRateResponse> = _rateSelectedData

    fun updateShippingRates(rates: List<ShippingRateResponse>) {
        // The list replaces any earlier one.
        _ratesOptionsData.value = rates
        // A rate checkout still remembers as chosen counts as picked again.
        rates.firstOrNull { it.isSelected }?.let { _rateSelectedData.value = it }
    }

    fun selectRate(rate: ShippingRateResponse) {
        // Exactly one rate ends up selected; the items change in place and the list is not posted
        // again.
        _ratesOptionsData.value?.forEach { it.isSelected = it == rate }
        _rateSelectedData.value = rate
    }
}

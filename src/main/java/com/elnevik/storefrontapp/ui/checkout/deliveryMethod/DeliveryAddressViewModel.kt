/*
 * Keeps the delivery address form's state in private fields. Every country, city, line or
 * postal-code change calls publish, which rebuilds the AppAddress and decides whether it is
 * complete. Countries are fetched from the checkout data source, and cities come from the chosen
 * country's own list. Store info decides whether the standard layout shows and whether the postal
 * code is required. A picked place goes through setAddress and onLocationSelected instead. They
 * set the address and clear errors without touching the typed fields or geocodeResult.
 */
package com.elnevik.storefrontapp.ui.checkout.deliveryMethod

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.livedata.SingleLiveEvent
import app.store.StoreDataSource
import app.ui.AppContextWrapper
import app.ui.BaseViewModel
import com.elnevik.storefrontapp.data.checkout.CheckoutDataSource
import com.elnevik.storefrontapp.data.checkout.models.AddressCity
import com.elnevik.storefrontapp.data.checkout.models.AddressCountry
import com.elnevik.storefrontapp.data.checkout.models.AppAddress
import com.elnevik.storefrontapp.data.product.models.OptionInterface
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.models.LayoutStyle
import kotlinx.coroutines.launch

/**
 * The delivery address: typed in the standard form (country and city from the shop's delivery
 * countries, the lines and the postal code) or picked as a place. selectedAddress is the address
 * with whether it is complete; geocodeResult is what checkout takes, the address when complete
 * and its regions (the city, or the place's locality and areas).
 */
class DeliveryAddressViewModel(
    context: AppContextWrapper,
    private val checkoutDataSource: CheckoutDataSource,
    private val storeDataSource: StoreDataSource
) : BaseViewModel(context) {

    enum class AddressField { ADDRESS_COUNTRY, ADDRESS_CITY, ADDRESS_LINE_1, ZIP_CODE }

    private val _isAddressLoading = MutableLiveData<Boolean?>()
    val isAddressLoading: LiveData<Boolean?> = _isAddressLoading

    private val _isStandardLayoutVisible = MutableLiveData<Boolean?>()
    val isStandardLayoutVisible: LiveData<Boolean?> = _isStandardLayoutVisible

    private val _selectedAddress = MutableLiveData<Pair<AppAddress?, Boolean>?>()
    val selectedAddress: LiveData<Pair<AppAddress?, Boolean>?> = _selectedAddress

    private val _fieldError = MutableLiveData<Pair<AddressField, Boolean?>>()
    val fieldError: LiveData<Pair<AddressField, Boolean?>> = _fieldError

    private val _countries = SingleLiveEvent<MutableList<OptionInterface>>()
    val countries: LiveData<MutableList<OptionInterface>> = _countries

    private val _cities = SingleLiveEvent<MutableList<OptionInterface>>()
    val cities: LiveData<MutableList<OptionInterface>> = _cities

    /**
     * publish sends a null address while incomplete, with the city as the only region; the
     * property is public and mutable.
     */
    val geocodeResult = MutableLiveData<Pair<AppAddress?, List<String>>>()

    private var country: AddressCountry? = null
    private var city: String? = null
    private var line1: String? = null
    private var line2: String? = null
    private var zipCode: String? = null
    /**
     * False until store info loads, so edits made before then treat the postal code as optional.
     */
    private var postcodeMandatory = false

    init {
        viewModelScope.launch {
            (storeDataSource.getStoreInfo(false) as? RepoSuccessResponse)?.body?.data?.let { store ->
                _isStandardLayoutVisible.value = store.storeMode != LayoutStyle.FLAT
                postcodeMandatory = store.shopperExperience?.mandatoryFields?.postcode == true
            }
        }
    }

    fun onAddressLine1Changed(text: String?) {
        line1 = text
        _fieldError.value = Pair(AddressField.ADDRESS_LINE_1, text.isNullOrBlank())
        publish()
    }

    fun onAddressLine2Changed(text: String?) {
        line2 = text
        publish()
    }

    fun onZipCodeChanged(text: String?) {
        zipCode = text
        // The postal code errors only when the store requires it; with postcodeMandatory false, an
        // empty code never errors.
        _fieldError.value = Pair(AddressField.ZIP_CODE, postcodeMandatory && text.isNullOrBlank())
        publish()
    }

    /**
     * A place was picked: the typed fields no longer show errors.
     */
    fun onLocationSelected() {
        // Emits false for each of the four fields in turn.
        AddressField.values().forEach { _fieldError.value = Pair(it, false) }
    }

    fun getSupportedCountries() {
        viewModelScope.launch {
            _isAddressLoading.value = true
            // Loading turns off after any result. Response types other than success and error
            // neither fill the countries nor show an error.
            when (val response = checkoutDataSource.getDeliveryCountries()) {
                is RepoSuccessResponse -> _countries.value = response.body.data.toMutableList()
                is RepoErrorResponse -> showError(response.error, true)
                else -> {}
            }
            _isAddressLoading.value = false
        }
    }

    /**
     * The cities of the country chosen; without a country, the country is marked.
     */
    fun getSupportedCities() {
        val chosen = country
        if (chosen == null) {
            _fieldError.value = Pair(AddressField.ADDRESS_COUNTRY, true)
            return
        }
        // A country without cities gives an empty list rather than an error.
        _cities.value = chosen.cities.orEmpty().map { AddressCity(it) }.toMutableList()
    }

    fun selectCountry(selected: AddressCountry) {
        country = selected
        // The city belonged to the previous country, so the address stays incomplete until a new
        // city is picked.
        city = null
        _fieldError.value = Pair(AddressField.ADDRESS_COUNTRY, false)
        publish()
    }

    fun selectCity(selected: AddressCity) {
        city = selected.name
        _fieldError.value = Pair(AddressField.ADDRESS_CITY, false)
        publish()
    }

    /**
     * A picked place: complete as it is.
     */
    fun setAddress(address: AppAddress) {
        _selectedAddress.value = Pair(address, true)
    }

    private fun publish() {
        // Missing values become empty strings. The city is not part of this AppAddress and travels
        // only in geocodeResult's regions.
        val address = AppAddress(
            countryIso3 = country?.iso3 ?: "",
            countryIsoA2 = country?.isoA2 ?: "",
            alias = line1?.trim() ?: "",
            buildingNo = line2?.trim() ?: "",
            postalCode = zipCode?.trim() ?: ""
        )
        val complete = country != null && city != null && !line1.isNullOrBlank() &&
                (!postcodeMandatory || !zipCode.isNullOrBlank())
        _selectedAddress.value = Pair(address, complete)
        geocodeResult.value = Pair(address.takeIf { complete }, listOfNotNull(city))
    }
}

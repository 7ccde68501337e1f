/*
 * Drives a checkout screen: the UI supplies the user profile, delivery method, address, delivery
 * time, payment method, coupon and shipping rate, and results go back through LiveData and
 * single-shot events. The setters feed two debounced coroutine chains. fetchShippingRate asks for
 * rates and, when exactly one comes back or the user picks one, calls createOrder, which stores
 * the created order in responseCreateOrder. placeOrder validates the collected state, checks the
 * cart and sends the place-order request for that stored order, then either records a cash or bank
 * payment or hands the payment method to the UI. While the place-order job runs, neither earlier
 * chain will start.
 */
package checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.store.StoreDataSource
import app.ui.AppContextWrapper
import app.ui.BaseViewModel
import com.makane.asianrest.R
import com.elnevik.storefrontapp.data.auth.AuthDataSource
import com.elnevik.storefrontapp.data.auth.models.UserProfile
import com.elnevik.storefrontapp.data.basket.BasketDataSource
import com.elnevik.storefrontapp.data.basket.models.CustomFieldsRequest
import com.elnevik.storefrontapp.data.checkout.CheckoutDataSource
import com.elnevik.storefrontapp.data.checkout.models.AddPaymentRequest
import com.elnevik.storefrontapp.data.checkout.models.AppAddress
import com.elnevik.storefrontapp.data.checkout.models.BankTransfer
import com.elnevik.storefrontapp.data.checkout.models.CashOnDelivery
import com.elnevik.storefrontapp.data.checkout.models.CheckoutPay
import com.elnevik.storefrontapp.data.checkout.models.CreateOrderRequest
import com.elnevik.storefrontapp.data.checkout.models.CreateOrderResponse
import com.elnevik.storefrontapp.data.checkout.models.DeliveryOption
import com.elnevik.storefrontapp.data.checkout.models.InStore
import com.elnevik.storefrontapp.data.checkout.models.PaymentMethod
import com.elnevik.storefrontapp.data.checkout.models.PlaceOrderRequest
import com.elnevik.storefrontapp.data.checkout.models.ShippingRateRequest
import com.elnevik.storefrontapp.data.checkout.models.ShippingRateResponse
import com.elnevik.storefrontapp.data.checkout.models.StoreDelivery
import com.elnevik.storefrontapp.data.checkout.models.StorePickup
import com.elnevik.storefrontapp.data.checkout.models.StoreVisit
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoEmptyResponse
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.remote.ValidationException
import com.elnevik.storefrontapp.data.remote.ValidationException.EnumFormValidation
import com.elnevik.storefrontapp.data.store.models.LayoutStyle
import com.elnevik.storefrontapp.data.store.models.StaticPage
import app.livedata.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import payment.CheckoutPaymentArgs
import payment.PayTabsPaymentArgs
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * All state lives in private vars that the public setters write and the coroutines read; the
 * coroutines run on viewModelScope, so results arrive on the main thread where LiveData values may
 * be set directly.
 */
class CheckoutViewModel(appContextWrapper: AppContextWrapper,
                        private val storeDataSource: StoreDataSource,
                        private val checkoutDataSource: CheckoutDataSource,
                        private val basketDataSource: BasketDataSource,
                        private val authDataSource: AuthDataSource) :
    BaseViewModel(appContextWrapper) {

    private var userProfile: UserProfile? = null
    private var appAddress: AppAddress? = null
    /**
     * Starts as an empty list and is replaced, possibly with null, by applyGeocodeResult; it is
     * sent as the regions of each shipping rate request.
     */
    private var geocodeRegions: List<String>? = ArrayList()
    private var deliveryMethod: DeliveryOption? = null
    /**
     * Held as text in the format set by setSelectedDeliveryTime, not as a Date.
     */
    private var selectedDeliveryTime: String? = null
    private var paymentMethod: PaymentMethod? = null
    private var promotionsCode: String? = null
    private var cartID: String? = null
    private var inStoreCustomFields: List<CustomFieldsRequest>? = null

    /**
     * Stays null after a rate list with other than one entry, until the user picks a rate;
     * createOrder, validateCheckout and placeOrder all depend on it.
     */
    private var selectedShippingRate: ShippingRateResponse? = null

    /**
     * Last create-order result, null until the first call finishes; placeOrder,
     * showAddPaymentScreen and moveToCheckoutPayment read the order from it.
     */
    private var responseCreateOrder: RepoResponse<GenericResponse<CreateOrderResponse>>? = null
    /**
     * Each job handle lets a new call cancel the one still pending, so only the latest request
     * runs; placeOrderJob also blocks the other two while it is active.
     */
    private var shippingRateJob: Job? = null
    private var placeOrderJob: Job? = null
    private var createOrderJob: Job? = null

    private val _onEnablePlaceOrder = MutableLiveData<Boolean>()
    val onEnablePlaceOrder: LiveData<Boolean> get() = _onEnablePlaceOrder
    private val _onPaymentReady = MutableLiveData<CreateOrderResponse>()
    val onPaymentReady: LiveData<CreateOrderResponse> get() = _onPaymentReady
    private val _onDone = SingleLiveEvent<Boolean>()
    val onDone: MutableLiveData<Boolean> get() = _onDone
    private val _onGoToPayment = SingleLiveEvent<PaymentMethod?>()
    val onGoToPayment: LiveData<PaymentMethod?> get() = _onGoToPayment
    private val _onStaticPages = MutableLiveData<List<StaticPage>>()
    val onStaticPages: MutableLiveData<List<StaticPage>> get() = _onStaticPages
    private val _onStoreModeFlat = MutableLiveData<Boolean>()
    val onStoreModeFlat: LiveData<Boolean> get() = _onStoreModeFlat
    private val _onValidation = SingleLiveEvent<HashMap<EnumFormValidation, String>>()
    val onValidation: LiveData<HashMap<EnumFormValidation, String>> get() = _onValidation
    private val _onOpenPopupNotification = SingleLiveEvent<Boolean>()
    val onOpenPopupNotification: LiveData<Boolean> get() = _onOpenPopupNotification
    private val _onShippingRates = MutableLiveData<List<ShippingRateResponse>>()
    val onShippingRates: LiveData<List<ShippingRateResponse>> get() = _onShippingRates
    // The promotions section opens when the coupon is refused, so its error shows.
    val promotionsExpanded = MutableLiveData<Boolean>()

    val moveToCheckoutPayment = SingleLiveEvent<CheckoutPaymentArgs>()
    val moveToAddPaymentInvisibleScreen = SingleLiveEvent<Pair<Int, String?>>()

    val moveToPayTabsPayment = SingleLiveEvent<PayTabsPaymentArgs>()

    init {
        // Place order starts enabled; within this class only disablePlaceOrder and
        // disablePlaceOrderOnce change it, and only to false.
        this._onEnablePlaceOrder.value = true

        // The three loads run independently, so cartID may still be null if a request is built
        // before loadCartId finishes.
        viewModelScope.launch { loadStoreMode() }
        viewModelScope.launch { loadCartId() }
        viewModelScope.launch { loadStaticPages() }
    }

    // loads the store display mode
    private suspend fun loadStoreMode() {
        val response = storeDataSource.getStoreInfo(false)
        if (response is RepoSuccessResponse) {
            _onStoreModeFlat.value = response.body.data.storeMode == LayoutStyle.FLAT
        }
    }

    // loads the id of the current cart
    private suspend fun loadCartId() {
        cartID = basketDataSource.getCartId()
    }

    // loads the static pages shown on checkout
    private suspend fun loadStaticPages() {
        val response = storeDataSource.getStaticPages()
        if (response is RepoSuccessResponse) {
            _onStaticPages.value = response.body.data
        }
    }

    // clears the basket once the order is done
    private suspend fun clearBasket() {
        basketDataSource.clearCart()
    }

    private suspend fun completePayment(orderId: Int?) {
        // Cash on delivery and bank transfer are settled by recording the payment here; every
        // other method is handed to the UI through onGoToPayment.
        when (paymentMethod) {
            is CashOnDelivery, is BankTransfer -> {
                // we need to call add payment directly; a refused one is shown and checkout stays
                val payment = checkoutDataSource.addPayment(AddPaymentRequest(orderId, null))
                if (payment is RepoErrorResponse) return handleError(payment.error)
                hideLoading()
                message.value = R.string.checkout_success
                // The basket is cleared before the done event closes checkout, which cancels this
                // view model's coroutines.
                clearBasket()
                _onDone.value = true
            }
            else -> {
                hideLoading()
                _onGoToPayment.value = paymentMethod
            }
        }
    }

    /**
     * Routes a failure: validation errors with field keys go to the form, a cart issue opens the
     * notification popup with false, and anything else is shown as a general error.
     */
    private fun handleError(error: Throwable) {
        if (error is ValidationException) {
            // A validation exception with no field map has nothing to attach to a field, so it is
            // shown like any other error.
            if (error.validation.isNullOrEmpty()) {
                showError(error, true)
            } else {
                hideLoading()
                if (error.validation.containsKey(EnumFormValidation.CART_ISSUE)) {
                    _onOpenPopupNotification.value = false
                } else {
                    if (error.validation.containsKey(EnumFormValidation.COUPON_CODE)) promotionsExpanded.value = true
                    _onValidation.value = error.validation
                }
            }
        } else {
            showError(error, true)
        }
    }

    /**
     * Each missing piece adds its key to the map, and only the keys matter here. The map is
     * published even when empty, so the form clears old marks, and the result is true only when
     * nothing was added. For example, a StoreDelivery with no address and no shipping rate adds
     * ADDRESS and SHIPPING_RATE.
     */
    private fun validateCheckout(): Boolean {
        val validationError = HashMap<EnumFormValidation, String>()

        if (userProfile == null) {
            validationError[EnumFormValidation.NAME] = ""
        }

        if (appAddress == null && deliveryMethod is StoreDelivery) {
            validationError[EnumFormValidation.ADDRESS] = ""
        }

        if (paymentMethod == null) {
            validationError[EnumFormValidation.PAYMENT_METHOD] = ""
        }

        if (deliveryMethod == null) {
            validationError[EnumFormValidation.DELIVERY_METHOD] = ""
        }

        // A delivery time is required only for pickup and visit methods.
        if (selectedDeliveryTime.isNullOrBlank() && deliveryMethod is StorePickup) {
            validationError[EnumFormValidation.DELIVERY_TIME] = ""
        } else if (selectedDeliveryTime.isNullOrBlank() && deliveryMethod is StoreVisit) {
            validationError[EnumFormValidation.DELIVERY_TIME] = ""
        }

        // Custom fields are checked only when the in-store method has at least one required field;
        // then any non-empty list passes.
        if (deliveryMethod is InStore && (deliveryMethod as InStore).customFields?.filter { it.isRequired ==
                true }.isNullOrEmpty().not()) {
            if (inStoreCustomFields.isNullOrEmpty()) {
                validationError[EnumFormValidation.ORDER_FIELDS] = ""
            }
        }

        if (deliveryMethod is StoreDelivery && selectedShippingRate == null) {
            validationError[EnumFormValidation.SHIPPING_RATE] = ""
        }

        _onValidation.value = validationError
        return validationError.isEmpty()
    }

    /**
     * Emits the order id with the given default value for the hidden add-payment screen; nothing
     * is emitted if the order has no id.
     */
    fun showAddPaymentScreen(defaultValue: String?) {
        (responseCreateOrder as RepoSuccessResponse<GenericResponse<CreateOrderResponse>>).body.data.orderId?.run {
            moveToAddPaymentInvisibleScreen.value = Pair(this, defaultValue)
        }
    }

    fun disablePlaceOrder(disable: Boolean) {
        if (_onEnablePlaceOrder.value == true && disable) _onEnablePlaceOrder.value = false
    }

    fun setInStoreCustomFields(fields: List<CustomFieldsRequest>?) {
        inStoreCustomFields = fields
    }

    fun disablePlaceOrderOnce(disable: Boolean) {
        if (_onEnablePlaceOrder.value == true && disable) _onEnablePlaceOrder.value = false
    }

    /**
     * A blank code stores an empty value but does not create the order again; a real code does, so
     * the discount or the coupon error comes back.
     */
    fun setPromotionsCode(code: String?) {
        if (code.isNullOrBlank()) {
            promotionsCode = ""
        } else {
            promotionsCode = code
            createOrder()
        }
    }

    /**
     * The address, time and custom fields belong to the previous method, so they are cleared; for
     * StoreDelivery, rates are then not fetched until a new address arrives.
     */
    fun setDeliveryMethod(method: DeliveryOption?) {
        deliveryMethod = method
        appAddress = null
        selectedDeliveryTime = null
        inStoreCustomFields = null
        fetchShippingRate()
    }

    fun setSelectedDeliveryTime(date: Date?) {
        // A null date keeps the time already chosen. The English locale keeps the digits in
        // Western form whatever the device language is.
        if (date != null) {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)
            selectedDeliveryTime = sdf.format(date)
        }
    }

    fun setPaymentMethod(method: PaymentMethod?) {
        paymentMethod = method
        // The payment choice changes the order, so it is created again once a shipping rate and an
        // address exist.
        createOrder()
    }

    fun setUserProfile(profile: UserProfile?) {
        this.userProfile = profile
        fetchShippingRate()
    }

    /**
     * The pair holds the resolved address and its region names; both replace the stored ones
     * before rates are fetched again.
     */
    fun applyGeocodeResult(geocodeResult: Pair<AppAddress?, List<String>?>) {
        appAddress = geocodeResult.first
        geocodeRegions = geocodeResult.second
        fetchShippingRate()
    }

    fun createOrder() {
        // No new order is created while an order is being placed, so responseCreateOrder stays the
        // one being placed.
        if (placeOrderJob?.isActive == true) return
        // Cancelling the pending job and waiting one second before the request collapses rapid
        // changes into a single call: two setter calls 300 ms apart leave only the second one
        // running.
        createOrderJob?.cancel()
        // should be called only when address, shipping rate, payment method are set
        if (selectedShippingRate != null && appAddress != null && paymentMethod != null) {
            createOrderJob = viewModelScope.launch {
                delay(1000)
                showLoading()
                responseCreateOrder = checkoutDataSource.createOrder(
                    createOrderRequest = CreateOrderRequest(
                        addressObject = appAddress,
                        cartId = cartID,
                        promoCode = promotionsCode,
                        walletAmount = null,
                        paymentMethod = paymentMethod?.key,
                        shippingRate = selectedShippingRate
                    )
                )
                // Errors are routed through handleError; any other result that is not a success
                // only hides the loader.
                when (val response = responseCreateOrder) {
                    is RepoSuccessResponse -> {
                        _onPaymentReady.value = response.body.data
                        hideLoading()
                    }
                    is RepoErrorResponse -> handleError(response.error)
                    else -> {
                        hideLoading()
                    }
                }
            }
        }
    }

    fun fetchShippingRate() {
        // Same guard and one-second debounce as createOrder, so rapid setter calls produce a
        // single rate request.
        if (placeOrderJob?.isActive == true) return
        shippingRateJob?.cancel()

        // we need the address (for store delivery), user profile & delivery method then we can proceed
        val shouldProceed =
            (appAddress != null || deliveryMethod !is StoreDelivery) && userProfile != null && deliveryMethod != null
        if (shouldProceed) {
            shippingRateJob = viewModelScope.launch {
                delay(1000)
                showLoading()
                // Methods without a delivery address get an empty AppAddress so it can carry the
                // contact details, which also lets the address check in createOrder pass.
                if (appAddress == null) appAddress = AppAddress()
                appAddress?.fullName = userProfile?.displayName
                appAddress?.phone = userProfile?.mobilePhone
                appAddress?.email = userProfile?.email

                val response = checkoutDataSource.getShippingRate(ShippingRateRequest().apply {
                    cartId = cartID
                    deliveryMethod = this@CheckoutViewModel.deliveryMethod?.key
                    address = appAddress
                    regions = geocodeRegions
                })
                when (response) {
                    is RepoSuccessResponse -> {
                        hideLoading()
                        val rates = response.body.data
                        // Exactly one rate is taken silently; otherwise the list is shown and the
                        // selection cleared. With three rates and a previous pick whose id is
                        // still among them, that rate is flagged as selected for display, but the
                        // user must confirm it through selectShippingRate. Zero rates publishes an
                        // empty list.
                        selectedShippingRate = if (rates.size != 1) {
                            val previousSelection = rates.firstOrNull { it.id == selectedShippingRate?.id }
                            previousSelection?.isSelected = true
                            _onShippingRates.value = rates
                            null
                        } else {
                            rates.firstOrNull()
                        }
                        // Only a chosen rate plus a payment method leads on to creating the order.
                        if (selectedShippingRate != null && paymentMethod != null) createOrder()
                    }
                    is RepoErrorResponse -> {
                        handleError(response.error)
                        // A failed lookup leaves no rate, so createOrder will not run with a stale
                        // one.
                        selectedShippingRate = null
                    }
                    else -> {
                        hideLoading()
                        selectedShippingRate = null
                    }
                }
            }
        }
    }

    /**
     * Looks the id up in the last published list; an unknown or null id clears the rate, and
     * createOrder then does nothing.
     */
    fun selectShippingRate(rateId: String?) {
        selectedShippingRate = onShippingRates.value?.firstOrNull { it.id == rateId }
        createOrder()
    }

    /**
     * Acts only after a successful create-order; it reloads store info for the currency and emits
     * nothing if the order id, the total or the store info is missing.
     */
    fun moveToCheckoutPayment(checkoutPay: CheckoutPay) {
        (responseCreateOrder as? RepoSuccessResponse)?.let {
            viewModelScope.launch {

                val currentOrderID = it.body.data.orderId ?: return@launch
                val currentOrderTotal = it.body.data.total ?: return@launch

                storeDataSource.getStoreInfo(false).let { response ->
                    (response as? RepoSuccessResponse)?.body?.data?.let { store ->
                        moveToCheckoutPayment.value = CheckoutPaymentArgs(checkoutPay,
                            currentOrderID,
                            store.currency ?: "",
                            currentOrderTotal)
                    }
                }
            }
        }
    }

    fun placeOrder() {
        // Validation runs first and publishes the form errors.
        if (!validateCheckout()) return

        // if create order did not run yet or failed, run it now (before the place-order job,
        // which would hold it back)
        if (selectedShippingRate == null || responseCreateOrder == null || responseCreateOrder is RepoErrorResponse) {
            viewModelScope.launch { loadStaticPages() }
            createOrder()
            return
        }

        // While this job is active, createOrder and fetchShippingRate return early.
        placeOrderJob = viewModelScope.launch {
            val createOrderResponse =
                (responseCreateOrder as? RepoSuccessResponse<GenericResponse<CreateOrderResponse>>)
                    ?: return@launch
            val orderId = createOrderResponse.body.data.orderId
            showLoading()

            // The cart is checked before placing: if it still lists items, the popup opens with
            // true and the order is not placed. A failed lookup also stops here; any other
            // response carries on.
            when (val response = basketDataSource.getCart(cartID ?: "")) {
                is RepoSuccessResponse -> {
                    if (response.body.data.items?.isNullOrEmpty() == false) {
                        hideLoading()
                        _onOpenPopupNotification.value = true
                        return@launch
                    }
                }
                is RepoErrorResponse -> {
                    handleError(response.error)
                    return@launch
                }
                else -> {}
            }

            // Sends the stored order id with the current selections; missing custom fields are
            // sent as an empty list.
            val placeOrderResponse = checkoutDataSource.placeOrder(PlaceOrderRequest().apply {
                cartId = cartID
                deliveryMethod = this@CheckoutViewModel.deliveryMethod?.key
                this.paymentMethod = this@CheckoutViewModel.paymentMethod?.key
                this.orderId = orderId
                this.shippingRate = this@CheckoutViewModel.selectedShippingRate
                this.deliveryTime = this@CheckoutViewModel.selectedDeliveryTime
                customFields = inStoreCustomFields ?: ArrayList()
            })

            when (placeOrderResponse) {
                is RepoSuccessResponse, is RepoEmptyResponse -> {
                    completePayment(orderId)
                }
                is RepoErrorResponse -> handleError(placeOrderResponse.error)
            }
        }
    }
}

/*
 * Drives a product details screen. It mirrors the product emitted by the product data source,
 * decides from store info whether to show a cart icon, and tracks the chosen quantity. Adding to
 * cart first checks that pk is set and that required custom fields are filled, and emits one-shot
 * events so the screen can flag each failure. Only then does it get a cart id, build a request
 * from the current product's custom fields and send it. Quantity changes are written to
 * product.userQuantity and published on onUpdateQuantity.
 */
package ui.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.elnevik.storefrontapp.data.ads.AdsBannerDataSource
import com.elnevik.storefrontapp.data.basket.BasketDataSource
import app.livedata.SingleLiveEvent
import com.elnevik.storefrontapp.data.product.ProductDataSource
import app.store.StoreDataSource
import app.ui.AppContextWrapper
import app.ui.BaseViewModel
import com.makane.asianrest.R
import com.elnevik.storefrontapp.data.ads.AdBanner
import com.elnevik.storefrontapp.data.basket.models.AddToCartRequest
import com.elnevik.storefrontapp.data.basket.models.CustomFieldsRequest
import com.elnevik.storefrontapp.data.product.models.CustomField
import com.elnevik.storefrontapp.data.product.models.Product
import com.elnevik.storefrontapp.data.remote.RepoEmptyResponse
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.models.LayoutStyle
import kotlinx.coroutines.launch

class DetailsViewModel(
    context: AppContextWrapper,
    internal val productDataSource: ProductDataSource,
    private val basketDataSource: BasketDataSource,
    private val storeDataSource: StoreDataSource,
    internal val adsBannerDataSource: AdsBannerDataSource
) :
    BaseViewModel(context) {

    /**
     * A null value makes addToCart emit the displayed product on validateVariants and stop, so
     * this must be set before an add can proceed.
     */
    var pk: Int? = null

    internal var product: Product? = null

    internal val _onUpdateQuantity = MutableLiveData<Int?>()
    val onUpdateQuantity: LiveData<Int?> = _onUpdateQuantity

    internal val _onProduct = MutableLiveData<Product?>()
    val onProduct: LiveData<Product?> = _onProduct

    private val _onAddedToCart = SingleLiveEvent<Boolean>()
    val onAddedToCart: LiveData<Boolean> = _onAddedToCart

    private val _showCartIcon = MutableLiveData<Boolean>()
    val showCartIcon: LiveData<Boolean> = _showCartIcon

    private val _validateVariants = SingleLiveEvent<Product>()
    val validateVariants: LiveData<Product> = _validateVariants

    private val _validateCustomField = SingleLiveEvent<CustomField>()
    val validateCustomField: LiveData<CustomField> = _validateCustomField

    internal var quantity = 1

    internal val _adsBanner = MutableLiveData<AdBanner?>()
    val adsBanner: LiveData<AdBanner?> = _adsBanner

    private val _outOfStock = MutableLiveData<Boolean>()
    val outOfStock: LiveData<Boolean> = _outOfStock

    init {
        viewModelScope.launch {
            // Keeps product in step with the data source's flow for the view model's lifetime;
            // _onProduct is not updated here.
            productDataSource.getProductFlow().asFlow().collect() {
                product = it
            }
        }

        viewModelScope.launch {
            // The cart icon shows only when the store runs in the standard layout mode; on an
            // error it is hidden.
            when (val result = storeDataSource.getStoreInfo(false)) {
                is RepoSuccessResponse -> {
                    hideLoading()
                    val data = result.body.data
                    val isStandard = data.storeMode == LayoutStyle.STANDARD
                    _showCartIcon.value = isStandard
                }
                is RepoErrorResponse -> {
                    showError(result.error, true)
                    _showCartIcon.value = false
                }
                else -> hideLoading()
            }
        }
    }

    // Reuses the stored cart of the current store, otherwise creates a new cart.
    private suspend fun fetchCartId(): String? {
        basketDataSource.getCartId(storeDataSource.getCurrentBranchId())?.let { return it }
        val result = basketDataSource.createCart(storeDataSource.getCurrentBranchId())
        return if (result is RepoSuccessResponse) {
            result.body.data.cartId
        } else {
            if (result is RepoErrorResponse) showError(result.error, true)
            null
        }
    }

    fun addToCart() {
        viewModelScope.launch {
            // Both checks run before returning, so the screen can flag a missing variant and the
            // first invalid field from a single tap.
            var validationFailed = false

            if (pk == null) {
                _validateVariants.value = _onProduct.value
                validationFailed = true
            }

            findInvalidCustomField()?.let {
                _validateCustomField.value = it
                validationFailed = true
            }

            if (validationFailed) return@launch

            // Null means no stored cart exists and creating one failed; a general message is
            // posted on top of any error fetchCartId already showed.
            val cartId = fetchCartId() ?: run {
                message.value = R.string.error_general
                return@launch
            }

            // Loading starts only after validation and the cart lookup, so early returns never
            // leave it showing.
            showLoading()
            val addToCartRequest = buildAddToCartRequest(cartId)
            when (val result = basketDataSource.addToCart(addToCartRequest)) {
                is RepoSuccessResponse -> {
                    hideLoading()
                    _onAddedToCart.value = true
                }
                is RepoEmptyResponse -> {
                    hideLoading()
                }
                is RepoErrorResponse -> {
                    showError(result.error, true)
                }
                else -> {}
            }
        }
    }

    /**
     * Each custom field becomes one entry. An option field sends the values of its selected
     * options, or [""] if none is selected. A text field sends its text, or "". For example,
     * options A (selected) and B (not) give ["A"]. The top-level customMetaValue is always an
     * empty list.
     */
    private fun buildAddToCartRequest(cartId: String): AddToCartRequest {
        val customFields = mutableListOf<CustomFieldsRequest>()
        product?.customFields?.forEach { field ->
            val values: List<String>
            if (!field.options.isNullOrEmpty()) {
                values = buildList {
                    field.options?.forEach { option ->
                        if (option.isSelected == true) add(option.value ?: "")
                    }
                    if (isEmpty()) add("")
                }
            } else {
                values = listOf(field.textValue ?: "")
            }
            customFields.add(CustomFieldsRequest(customMetaValue = values, customMetaKey = field.key ?: ""))
        }
        return AddToCartRequest(
            cartId = cartId,
            productId = pk ?: -1,
            quantity = quantity,
            customMetaValue = ArrayList(),
            customFields = customFields
        )
    }

    /**
     * Returns the first enabled, required field with no value: an option field needs at least one
     * selected option, and a text field needs non-empty text. Returns null when the product or its
     * fields are missing.
     */
    private fun findInvalidCustomField(): CustomField? {
        val required = product?.customFields?.filter { it.isEnabled == true && it.isRequired == true }
        return required?.firstOrNull { field ->
            if (!field.options.isNullOrEmpty()) {
                field.options?.none { it.isSelected == true } == true
            } else {
                field.textValue.isNullOrEmpty()
            }
        }
    }

    fun onQuantityChanged(quantity: Int?, position: Int) {
        // Launched in viewModelScope, so the update is cancelled when the view model is cleared.
        viewModelScope.launch(block = QuantityUpdateCoroutine(this@DetailsViewModel, quantity, position))
    }

    fun incrementQuantity() {
        // Counts from product.userQuantity rather than the quantity field. A userQuantity of 3
        // becomes 4. With no product, quantity becomes 1 and onUpdateQuantity receives null.
        quantity = (product?.userQuantity ?: 0).plus(1)
        product?.userQuantity = quantity
        _onUpdateQuantity.value = product?.userQuantity
    }

    fun resetQuantity() {
        quantity = 1
        product?.userQuantity = quantity
        _onUpdateQuantity.value = product?.userQuantity
    }

    fun decrementQuantity() {
        // The guard reads the quantity field, while the new value is derived from
        // product.userQuantity.
        if (quantity == 1) return
        quantity = (product?.userQuantity ?: 0).minus(1)
        // A stored 0 or missing value, or a stored 1, clamps to 1.
        if (quantity <= 0) quantity = 1
        product?.userQuantity = quantity
        _onUpdateQuantity.value = product?.userQuantity
    }

    fun updateOutOfStock(quantity: Int) {
        // Only products that track quantity can be out of stock. A tracked product with quantity 0
        // gives true, and an untracked one always gives false.
        _outOfStock.value = product?.trackQuantity == true && quantity <= 0
    }
}

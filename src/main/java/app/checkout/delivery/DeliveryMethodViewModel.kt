/*
 * Loads the store's layout mode once when the view model is created, and loads the delivery
 * options when the screen asks for them; both, plus the chosen option, are exposed as read-only
 * LiveData. The choice is kept as the isSelected flag on the DeliveryOption objects in the
 * published list, not in a separate field. Selecting an option clears every flag, sets the chosen
 * one and republishes the same list so observers redraw. A result with exactly one option is
 * selected automatically.
 */
package app.checkout.delivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elnevik.storefrontapp.data.checkout.CheckoutDataSource
import com.elnevik.storefrontapp.data.checkout.models.DeliveryOption
import app.store.StoreDataSource
import app.ui.AppContextWrapper
import app.ui.BaseViewModel
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.models.LayoutStyle
import com.elnevik.storefrontapp.data.store.models.Store
import kotlinx.coroutines.launch

class DeliveryMethodViewModel(
    private val appContextWrapper: AppContextWrapper,
    private val checkoutDataSource: CheckoutDataSource,
    private val storeDataSource: StoreDataSource
) :
    BaseViewModel(appContextWrapper) {

    /**
     * Emits the option the user picked, or the single option picked automatically when it is the
     * only one.
     */
    private val _onDeliveryMethodsSelected = MutableLiveData<DeliveryOption>()

    val onDeliveryMethodsSelected: LiveData<DeliveryOption> = _onDeliveryMethodsSelected

    private val _deliveryMethods = MutableLiveData<List<DeliveryOption>>()

    val deliveryMethods: LiveData<List<DeliveryOption>> = _deliveryMethods

    private val _onStoreMode = MutableLiveData<LayoutStyle>()

    val onStoreMode: LiveData<LayoutStyle> = _onStoreMode

    init {
        // Fetched asynchronously; observers of onStoreMode see nothing until the call succeeds
        // with a non-null storeMode, and a failed call leaves it unset.
        viewModelScope.launch {
            val storeModeResponse = storeDataSource.getStoreInfo(false)
            if (storeModeResponse is RepoSuccessResponse) {
                ((storeModeResponse.body as GenericResponse<Store>).data as Store).storeMode?.let {
                    _onStoreMode.value =
                        it
                }
            }
        }
    }

    fun fetchDeliveryMethods() {
        // Fetches only while no list has been published yet, so calling this again after a
        // successful load does not repeat the request.
        if (_deliveryMethods.value == null && _deliveryMethods.value.isNullOrEmpty()) viewModelScope.launch {
            showLoading()
            when (val deliveryMethodResponse = checkoutDataSource.getDeliveryMethods()) {
                is RepoSuccessResponse -> {
                    hideLoading()
                    deliveryMethodResponse.body.data.let {
                        val methods = it.deliveryMethods
                        // With exactly one option, for example a list holding only pickup, it is
                        // flagged and published as the selection before the list, so observers can
                        // see it as chosen.
                        if ((methods as ArrayList<DeliveryOption>).size == 1) {
                            methods[0].isSelected = true
                            _onDeliveryMethodsSelected.value = methods[0]
                        }
                        _deliveryMethods.value =
                            methods
                    }
                }
                is RepoErrorResponse -> showError(deliveryMethodResponse.error, true)
                else -> hideLoading()
            }
        }
    }

    fun selectDeliveryMethod(selectedMethod: DeliveryOption?) {
        // Tapping the option that is already selected is ignored, and a null argument changes
        // nothing.
        if (selectedMethod?.isSelected == true) return
        selectedMethod?.let {
            _deliveryMethods.value?.forEach { it.isSelected = false }
            it.isSelected = true
            // Setting the same list instance again still makes LiveData notify observers, so the
            // cleared and set flags get redrawn.
            _deliveryMethods.value = _deliveryMethods.value
            _onDeliveryMethodsSelected.value = it
        }
    }
}

/*
 * Fetches the payment methods once, then publishes them with the section expanded. The chosen
 * method is kept both as the isSelected flag on each list item and in paymentSelectedData, so the
 * rows and the checkout can each read the pick.
 */
package payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.AppContextWrapper
import app.ui.BaseViewModel
import com.elnevik.storefrontapp.data.checkout.CheckoutDataSource
import com.elnevik.storefrontapp.data.checkout.models.PaymentMethod
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import kotlinx.coroutines.launch

/**
 * The shop's payment methods and the one picked; the section opens while none is picked.
 */
class PaymentMethodsViewModel(
    context: AppContextWrapper,
    private val checkoutDataSource: CheckoutDataSource
) : BaseViewModel(context) {

    private val _paymentOptionsData = MutableLiveData<List<PaymentMethod>?>()
    val paymentOptionsData: LiveData<List<PaymentMethod>?> = _paymentOptionsData

    private val _paymentSelectedData = MutableLiveData<PaymentMethod?>()
    val paymentSelectedData: LiveData<PaymentMethod?> = _paymentSelectedData

    private val _expandedData = MutableLiveData<Boolean?>()
    val expandedData: LiveData<Boolean?> = _expandedData

    /**
     * Loads the methods once; a recreated view keeps the list and the pick.
     */
    fun getPaymentMethods() {
        // A list that is already loaded, even an empty one, skips the request. Only a null value
        // fetches again.
        if (_paymentOptionsData.value != null) return
        viewModelScope.launch {
            showLoading()
            when (val response = checkoutDataSource.getPaymentMethods()) {
                is RepoSuccessResponse -> {
                    hideLoading()
                    _paymentOptionsData.value = response.body.data
                    // The section is expanded only after a successful load. An error or another
                    // response leaves expandedData as it was.
                    _expandedData.value = true
                }
                is RepoErrorResponse -> showError(response.error, true)
                else -> hideLoading()
            }
        }
    }

    fun selectPaymentMethod(method: PaymentMethod) {
        // Every method equal to the given one gets its flag set, and all others are cleared. With
        // no list loaded, only paymentSelectedData changes.
        _paymentOptionsData.value?.forEach { it.isSelected = it == method }
        _paymentSelectedData.value = method
    }
}

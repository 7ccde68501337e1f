package app.fields

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.SingleLiveEvent
import app.ui.AppContextWrapper
import app.ui.BaseViewModel
import com.elnevik.storefrontapp.data.product.ProductDataSource
import com.elnevik.storefrontapp.data.product.models.CustomField
import com.elnevik.storefrontapp.data.product.models.CustomFieldType
import com.elnevik.storefrontapp.data.product.models.Option

/**
 * The custom-field form of the product page. The fields arrive as copies (through the fragment's
 * arguments), so every input is also written into the shared product's field with the same key,
 * which is the one the details view model validates and sends to the cart.
 */
class CustomFieldsViewModel(
    context: AppContextWrapper,
    private val productDataSource: ProductDataSource
) : BaseViewModel(context) {

    /**
     * This is null until load is called. prepareScroll then yields null.
     */
    private val _fieldsAndCurrency = MutableLiveData<Pair<List<CustomField>, String?>?>()
    val fieldsAndCurrency: LiveData<Pair<List<CustomField>, String?>?> = _fieldsAndCurrency

    private val _selectedTitles = MutableLiveData<List<String>?>()
    val selectedTitles: LiveData<List<String>?> = _selectedTitles

    private val _scrollRequests = SingleLiveEvent<CustomField?>()
    val scrollRequests: LiveData<CustomField?> = _scrollRequests

    fun load(list: List<CustomField>?, currency: String?) {
        // A recreated view keeps the fields already filled in.
        if (_fieldsAndCurrency.value == null) _fieldsAndCurrency.value = Pair(list ?: emptyList(), currency)
    }

    /**
     * Asks the host to scroll to the field (null scrolls back).
     */
    fun requestScroll(field: CustomField?) {
        // Each request is delivered once, so a recreated view does not scroll again.
        _scrollRequests.value = field
    }

    /**
     * Shows the required hint on every required field still empty, before the target is measured.
     */
    fun prepareScroll() {
        // Only titled fields are listed. This is null before load, and empty when every required
        // field is filled.
        _selectedTitles.value = _fieldsAndCurrency.value?.first
            ?.filter { it.isRequired == true && !isFilled(it) }
            ?.mapNotNull { it.title }
    }

    /**
     * If the product has no field with this key, only the local copy is written.
     */
    fun setText(field: CustomField, text: String?) {
        field.textValue = text
        sharedField(field)?.textValue = text
    }

    /**
     * Checkboxes keep every checked option; the other types keep one.
     */
    fun selectOption(field: CustomField, option: Option, checked: Boolean = true) {
        // listOfNotNull drops a missing shared field. Options are matched with ==, so the same
        // option must compare equal in both copies.
        listOfNotNull(field, sharedField(field)).forEach { target ->
            target.options?.forEach {
                // Unchecking clears only that option. Checking one option of a non-checkbox field
                // clears all the others.
                if (it == option) it.isSelected = checked
                else if (checked && field.type != CustomFieldType.UI_CHECKBOX) it.isSelected = false
            }
            // With several checkboxes checked, this keeps only the first in list order.
            target.selectedOption = target.options?.firstOrNull { it.isSelected }
        }
    }

    /**
     * A field with options counts as filled only by a selection, and its text is then ignored. A
     * field without options needs non-empty text.
     */
    fun isFilled(field: CustomField): Boolean =
        if (!field.options.isNullOrEmpty()) field.options.any { it.isSelected } else !field.textValue.isNullOrEmpty()

    /**
     * Fields are matched by key, and the first match wins. This is null while no product is
     * loaded.
     */
    private fun sharedField(field: CustomField): CustomField? =
        productDataSource.getProductFlow().value?.customFields?.firstOrNull { it.key == field.key }
}

package ui.details

import android.widget.EditText
import com.elnevik.storefrontapp.data.product.models.CustomField
import com.elnevik.storefrontapp.data.product.models.Option
import com.elnevik.storefrontapp.ui.details.CustomFieldsFragment

/**
 * Takes the option picked in a dropdown sheet into the custom-field form: the field's edit text
 * (tagged with the field) shows it, and the form's view model stores it.
 */
class OptionSelectionListener(private val fragment: CustomFieldsFragment) :
    OptionDialogFragment.OptionSelectionListener {

    override fun onOptionSelected(customField: CustomField?, option: Option) {
        // An option with no field is ignored.
        val field = customField ?: return
        // Stored first; when the form has no view, only the view model gets the option.
        fragment.viewModel.selectOption(field, option)
        // The edit text is found by tag equality, so its tag must equal this field.
        fragment.view?.findViewWithTag<EditText>(field)?.setText(option.value)
    }
}

package app.fields

import android.text.Editable
import android.text.TextWatcher
import app.binding.CustomFieldEditTextBinding
import com.elnevik.storefrontapp.data.product.models.CustomField
import com.elnevik.storefrontapp.ui.details.CustomFieldsFragment

/**
 * Stores the text of a custom text field; the field is the edit text's tag.
 */
class TextChangeWatcher(
    private val fragment: CustomFieldsFragment,
    private val binding: CustomFieldEditTextBinding
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // This runs after every change, including text set from code. Cleared text is stored as an
        // empty string, not null.
        fragment.viewModel.setText(binding.editText.tag as CustomField, s?.toString())
    }
}

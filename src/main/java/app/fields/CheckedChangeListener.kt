package app.fields

import android.view.View
import android.widget.CompoundButton
import app.binding.PriceCheckBoxBinding
import app.binding.PriceRadioBinding
import com.elnevik.storefrontapp.data.product.models.CustomField
import com.elnevik.storefrontapp.data.product.models.CustomFieldType
import com.elnevik.storefrontapp.data.product.models.Option
import com.elnevik.storefrontapp.ui.details.CustomFieldsFragment

/**
 * Stores a checked or unchecked option (the button's tag) of a checkbox or radio field. The radios
 * of a field are not in a RadioGroup, so checking one unchecks the others here.
 */
class CheckedChangeListener private constructor(
    private val fragment: CustomFieldsFragment,
    private val field: CustomField,
    private val row: View
) : CompoundButton.OnCheckedChangeListener {

    /**
     * Both constructors keep only the row's root view. Its parent is where the sibling radios are
     * looked up.
     */
    constructor(fragment: CustomFieldsFragment, field: CustomField, binding: PriceCheckBoxBinding) :
            this(fragment, field, binding.root)

    constructor(fragment: CustomFieldsFragment, field: CustomField, binding: PriceRadioBinding) :
            this(fragment, field, binding.root)

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // The button's tag must be an Option, or this cast throws.
        val option = buttonView.tag as Option
        fragment.viewModel.selectOption(field, option, isChecked)
        // Only a check clears the other radios. Unchecking leaves the others as they are.
        if (isChecked && field.type == CustomFieldType.UI_RADIO) {
            // A row with no View parent leaves the other radios checked on screen, although the
            // view model has already cleared them.
            val group = row.parent as? View ?: return
            field.options?.filter { it != option }?.forEach {
                // Unchecking a sibling runs its own listener with false. That only clears that
                // option, so it does not loop. Options with no view under the parent are skipped.
                group.findViewWithTag<CompoundButton>(it)?.isChecked = false
            }
        }
    }
}

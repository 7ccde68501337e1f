package app.fields

import android.view.View
import app.binding.PriceRadioBinding
import com.elnevik.storefrontapp.data.product.models.CustomField
import com.elnevik.storefrontapp.ui.details.CustomFieldsFragment

/**
 * A tap on a radio row checks its radio; CheckedChangeListener does the rest.
 */
class RadioClickListener(
    fragment: CustomFieldsFragment,
    field: CustomField,
    private val binding: PriceRadioBinding
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Checking an already checked radio fires no change, so a tap on the chosen row stores
        // nothing again.
        binding.radio.isChecked = true
    }
}

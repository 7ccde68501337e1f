/*
 * Answers a tap on a date custom field with a date picker that opens on today; the picked day goes
 * into the edit text and, through the view model, into the field held as that edit text's tag.
 */
package app.details

import android.app.DatePickerDialog
import android.view.View
import app.binding.CalendarFieldBinding
import com.elnevik.storefrontapp.data.product.models.CustomField
import com.elnevik.storefrontapp.ui.details.CustomFieldsFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Opens a date picker for a date custom field (the edit text's tag) and stores the picked day as
 * "yyyy-MM-dd".
 */
class DetailsClickListener(
    private val fragment: CustomFieldsFragment,
    private val binding: CalendarFieldBinding
) : View.OnClickListener {

    override fun onClick(view: View) {
        val now = Calendar.getInstance()
        // The listener's month is zero-based like Calendar's own, so it is passed to set
        // unchanged.
        DatePickerDialog(fragment.requireContext(), { _, year, month, day ->
            val picked = Calendar.getInstance().apply { set(year, month, day) }
            val text = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(picked.time)
            binding.editText.setText(text)
            fragment.viewModel.setText(binding.editText.tag as CustomField, text)
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show()
    }
}

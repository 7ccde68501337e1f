/*
 * Adds a new TextWatcher on each call and publishes the field's whole text after every edit,
 * including programmatic ones; nothing is published before the first change.
 */
package extensions

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The field's text after each change, as LiveData.
 */
fun EditText.textChanges(): LiveData<CharSequence> {
    val changes = MutableLiveData<CharSequence>()
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // A null Editable publishes an empty string.
            changes.value = s?.toString().orEmpty()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
    return changes
}

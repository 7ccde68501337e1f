package app.extension

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/**
 * Hides the soft keyboard shown over the fragment's view, if any.
 */
fun hideKeyboard(fragment: Fragment) {
    // With no view (before onCreateView or after onDestroyView) this does nothing.
    val view = fragment.view ?: return
    val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // This works on the view's window, whichever view in it holds the focus.
    manager.hideSoftInputFromWindow(view.windowToken, 0)
}

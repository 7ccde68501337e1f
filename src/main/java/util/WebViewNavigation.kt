package util

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.makane.asianrest.R

/**
 * Opens [webViewUrl] in the app's web view screen (HomeStaticContentStandardFragment's url
 * argument).
 */
fun Fragment.gotoWebView(webViewUrl: String) {
    // Goes to the destination id directly, not through an action. "url" must be the argument name
    // the destination reads.
    findNavController().navigate(
        R.id.homeStaticContentStandardFragment,
        Bundle().apply { putString("url", webViewUrl) }
    )
}

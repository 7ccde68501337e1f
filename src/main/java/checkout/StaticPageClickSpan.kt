package checkout

import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import sidemenu.StaticPageNavigation
import com.elnevik.storefrontapp.data.store.models.StaticPage

/**
 * A static page's title in checkout's text: a tap opens the page.
 */
class StaticPageClickSpan(
    private val fragment: Fragment,
    private val staticPage: StaticPage
) : ClickableSpan() {

    /**
     * The fragment must sit in a navigation host when the span is tapped, or findNavController
     * throws.
     */
    override fun onClick(widget: View) {
        fragment.findNavController().navigate(StaticPageNavigation.StaticPageDirectionsAction(staticPage))
    }
}

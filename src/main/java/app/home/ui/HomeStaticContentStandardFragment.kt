/*
 * Shows static HTML or a web page inside a WebView, driven by the optional slug and url fragment
 * arguments. onCreate reads both arguments, and onCreateView must run before anything touches
 * viewBinding. A url is loaded directly once the view is created. A slug asks the
 * StaticContentViewModel for content on every resume and on retry. Each HTML emission is wrapped
 * with the app font, the title text color and the text direction, then loaded into the same
 * WebView. When both arguments are present, whichever load happens last replaces the other.
 */
package app.home.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import app.binding.StaticContentBinding
import home.StaticContentViewModel
import app.ui.AppContextWrapper
import app.ui.BaseFragment
import app.ui.BaseViewModel
import com.makane.asianrest.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

/**
 * Fragment showing static content in a web view, loaded either from a slug or from a URL.
 */
class HomeStaticContentStandardFragment : BaseFragment() {

    companion object {
        const val TAG = "HomeStaticContentStandardFragment"
        /**
         * Argument keys; both are optional, and a missing one disables its loading path.
         */
        private const val SLUG = "slug"
        private const val URL = "url"
    }

    override val viewModel by viewModel<StaticContentViewModel>()

    private val appContextWrapper by inject<AppContextWrapper>()

    private lateinit var viewBinding: StaticContentBinding

    private var slug: String? = null
    private var url: String? = null

    /**
     * Wraps a bare HTML fragment in a full document whose style block sets the font, the color and
     * the direction.
     */
    private fun loadStaticContent(html: String) {
        val fontFamily = appContextWrapper.getAppTypography()

        // Only an Arabic default locale gives right-to-left text; every other language gives
        // left-to-right.
        val direction = if (Locale.getDefault().language == "ar") "rtl" else "ltr"
        // Masking with 0x00ffffff drops alpha to get a CSS color, written with all six digits.
        val foreground =
            String.format(
                "#%06x",
                ContextCompat.getColor(
                    requireContext(),
                    R.color.titleTextColor
                ) and 0x00ffffff
            )

        val formattedHtml = "<html>" +
            // Apply font-family, font-size & color
            "<head><style type='text/css'>@font-face {font-family: ${fontFamily.getFontName()}; " +
            "src: url('${fontFamily.getFontPath()}')} body {font-family: ${fontFamily.getFontName()};" +
            "font-size: normal; color: $foreground; direction: $direction;}" +
            "</style></head>" +
            "<body>$html</body>" +
            "</html>"

        viewBinding.webview.loadDataWithBaseURL(
            "file:///android_res/",
            formattedHtml,
            "text/html",
            "UTF-8",
            null
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each value is null when the argument is absent.
        slug = arguments?.getString(SLUG, null)
        url = arguments?.getString(URL, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the XML layout for this fragment
        viewBinding = StaticContentBinding.inflate(inflater, container, false)
        // viewBinding is assigned only here; onViewCreated and loadStaticContent need it to be set
        // first.
        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()

        // Running on every resume means the content is fetched again each time the screen returns
        // to the foreground.
        slug?.let {
            viewModel.loadContent(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers the state layout that onRetry later hides.
        setScreenStateBinding(viewBinding.layoutState)

        // Make the webview background transparent
        viewBinding.webview.setBackgroundColor(Color.TRANSPARENT)
        viewBinding.webview.apply {
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // Returning false keeps link navigation inside this WebView.
                    return false
                }
            }
        }

        url?.let {
            viewBinding.webview.loadUrl(it)
        }

        // Tied to the view lifecycle, so emissions stop once the view is destroyed; each emission
        // replaces the page.
        viewModel.staticContent.observe(viewLifecycleOwner) {
            loadStaticContent(it)
        }
    }

    override fun onRetry() {
        // Only slug content is reloaded here; a url-only screen just hides the state layout.
        hideStateLayout()
        slug?.let {
            viewModel.loadContent(it)
        }
    }
}

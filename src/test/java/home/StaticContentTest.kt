/*
 * One flow through the static content screen, reached by navigating with either a slug or a url
 * argument. For a slug, the WebView receives HTML through loadDataWithBaseURL, which is checked
 * for the page body, the store's font and colour, and the text direction. For a url, the WebView
 * loads the address unchanged.
 */
package home

import android.os.Bundle
import android.webkit.WebView
import app.base.LanguageManager
import com.makane.asianrest.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class StaticContentTest : AppFlowTest() {

    @Test
    fun aPageIsShownInTheStoresFontAndColourRightToLeftInArabicAndAUrlIsLoadedAsItIs() {
        serve()
        chooseBranch(1)
        val app = launch()
        app.at(R.id.homeCollectionsStandardFragment)

        // Navigates straight to the page with a slug argument, without going through the menu.
        app.nav().navigate(R.id.homeStaticContentStandardFragment, Bundle().apply { putString("slug", "terms") })
        val page = app.at(R.id.homeStaticContentStandardFragment)
        val web = shadowOf(page.find(R.id.webview) as WebView)
        val html = waitFor("the page") { web.lastLoadDataWithBaseURL?.data }
        assertTrue(html, "<body><p>Orders are prepared on payment.</p></body>" in html)
        // The store's typography is MADA; the title colour is written with all six digits.
        assertTrue(html, "font-family: mada;" in html && "src: url('font/mada_regular')" in html)
        // Any six lowercase hex digits pass; the exact colour is not pinned.
        assertTrue(html, Regex("color: #[0-9a-f]{6};").containsMatchIn(html))
        assertTrue(html, "direction: ltr;" in html)

        // The language switches without a restart; navigating again renders the page anew, now
        // with rtl direction.
        LanguageManager.setLanguage("ar")
        app.nav().navigate(R.id.homeStaticContentStandardFragment, Bundle().apply { putString("slug", "terms") })
        val arabic = shadowOf(app.at(R.id.homeStaticContentStandardFragment).find(R.id.webview) as WebView)
        waitUntil("the page in Arabic") { arabic.lastLoadDataWithBaseURL?.data?.contains("direction: rtl;") == true }

        app.nav().navigate(R.id.homeStaticContentStandardFragment, Bundle().apply { putString("url", "https://shop.example/p/1") })
        val link = app.at(R.id.homeStaticContentStandardFragment)
        assertEquals("https://shop.example/p/1", shadowOf(link.find(R.id.webview) as WebView).lastLoadedUrl)
    }
}

/*
 * Side menu tests built on AppFlowTest. openMenu serves the unedited seed in STANDARD mode, saves
 * branch 1, launches and taps the menu icon, then returns the activity together with the menu
 * fragment. Each test taps one entry and follows it. Bottom sheets are found among the menu's
 * child fragments and pages by navigation destination. Language or branch choices are checked
 * through the StartActivity intent they start, after which launch runs the app again.
 */
package home

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.base.LanguageManager
import app.store.StoreDataSource
import app.ui.dialogs.InfoBottomSheetFragment
import branches.MenuBranchesBottomSheetFragment
import sidemenu.MenuLanguagesBottomSheetFragment
import com.elnevik.storefrontapp.ui.AppActivity
import com.elnevik.storefrontapp.ui.StartActivity
import com.makane.asianrest.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SideMenuTest : AppFlowTest() {

    /** The side menu opened from a STANDARD store's home. */
    private fun openMenu(): Pair<AppActivity, Fragment> {
        serve()
        chooseBranch(1)
        val app = launch()
        app.at(R.id.homeCollectionsStandardFragment).find(R.id.imgMenu).performClick()
        return app to app.at(R.id.sideMenuFragment)
    }

    /**
     * Waits for a child sheet of type T whose view exists; reified so that T reaches
     * filterIsInstance.
     */
    private inline fun <reified T : Fragment> Fragment.sheet(): T = waitFor("the sheet") {
        childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.takeIf { it.view != null }
    }

    @Test
    fun theMenuListsTheStoresPagesAndCollectionsAndOpensThemAndAboutUs() {
        val (app, menu) = openMenu()
        val pages = menu.find(R.id.staticPagesRecycler) as RecyclerView
        val collections = menu.find(R.id.parentCollectionsRecycler) as RecyclerView
        // Both lists fill after loading: two static pages and two parent collections from the
        // seed.
        waitUntil("the pages and collections") { pages.adapter?.itemCount == 2 && collections.adapter?.itemCount == 2 }
        assertEquals(View.VISIBLE, collections.visibility)
        assertEquals(View.VISIBLE, menu.find(R.id.text_languages).visibility)

        menu.find(R.id.text_about_us).performClick()
        val about = menu.sheet<InfoBottomSheetFragment>()
        waitUntil("the store's text") { "Noodles and dumplings since 1999." in about.requireView().texts() }
        about.dismiss()

        pages.clickRow(0)
        val page = app.at(R.id.staticPageFragment)
        assertEquals("Orders are prepared on payment.", (page.find(R.id.content) as TextView).text.toString().trim())
        // navigateUp goes back to the menu; the next line finds the menu fragment afresh through
        // at instead of reusing menu.
        app.nav().navigateUp()

        (app.at(R.id.sideMenuFragment).find(R.id.parentCollectionsRecycler) as RecyclerView).clickRow(1)
        app.at(R.id.homeProductsFragment)
        // Two product requests: the start screen's warm-up and the tapped collection's.
        waitUntil("the collection's products") { server.log.count { it == "GET /products" } == 2 }
    }

    @Test
    fun choosingALanguageAppliesItAndStartsTheAppOver() {
        val (app, menu) = openMenu()
        menu.find(R.id.text_languages).performClick()
        menu.sheet<MenuLanguagesBottomSheetFragment>().requireView().findViewById<View>(R.id.radio_arabic)!!.performClick()
        // The language applies at the click, before the restart is observed.
        assertEquals("ar", LanguageManager.currentLanguage)
        assertEquals(StartActivity::class.java.name, app.startedActivity().component?.className)

        // Started over, the home reads right to left.
        val home = launch().at(R.id.homeCollectionsStandardFragment)
        assertEquals(View.LAYOUT_DIRECTION_RTL, home.requireView().layoutDirection)
    }

    @Test
    fun choosingABranchSavesItAndStartsTheAppOver() {
        val (app, menu) = openMenu()
        menu.find(R.id.text_branches).performClick()
        val rows = menu.sheet<MenuBranchesBottomSheetFragment>().requireView().findViewById<RecyclerView>(R.id.branchesRecycler)!!
        waitUntil("the branches") { rows.adapter?.itemCount == 2 }
        rows.clickRow(1)
        assertEquals(StartActivity::class.java.name, app.startedActivity().component?.className)
        assertEquals(2, koin { get().get<StoreDataSource>().getCurrentBranch()?.id })

        // Started over, the app is the chosen branch's.
        val home = launch().at(R.id.homeCollectionsStandardFragment)
        // The branch row shows the chosen branch's name once the restarted home has loaded it.
        waitUntil("the branch row") { (home.find(R.id.selectBranchTxt) as TextView).text.toString() == "Mall branch" }
    }

    @Test
    fun contactUsDialsTheStoreAndOpensItsSocialPagesAndPartnersShowTheirLogos() {
        val (app, menu) = openMenu()
        menu.find(R.id.text_contact_us).performClick()
        val contact = app.at(R.id.contactUsFragment)
        val phone = contact.find(R.id.phoneNumberTxt) as TextView
        waitUntil("the phone number") { phone.text.toString() == "+96550000000" }
        phone.performClick()
        // Read without waiting, because the dial intent is started within the click.
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+96550000000", dial.dataString)

        contact.find(R.id.facebookBtn).performClick()
        val web = app.at(R.id.homeStaticContentStandardFragment)
        // The social link reaches the web view exactly as the store gives it.
        assertEquals("asianrest", shadowOf(web.find(R.id.webview) as WebView).lastLoadedUrl)

        // Pops back to the menu and keeps it (inclusive is false), dropping the contact and web
        // pages.
        app.nav().popBackStack(R.id.sideMenuFragment, false)
        app.at(R.id.sideMenuFragment).find(R.id.text_our_partners).performClick()
        val logos = app.at(R.id.partnersFragment).find(R.id.recycler) as RecyclerView
        waitUntil("the partner logos") { logos.adapter?.itemCount == 1 }
    }
}

/*
 * Robolectric tests that start StartActivity against a StandInServer serving an edited copy of the
 * seed store. They check the AppActivity intent it starts, and in some cases build that
 * AppActivity and read its navigation destination and on-screen text. Each test calls serve before
 * launchStart, because serve sets the Koin SERVER_URL property that the app reads for the server's
 * address. waitFor advances the main looper in small steps until a condition holds. @After stops
 * Koin and every server, and restores the default locale that the one-language test changes.
 */
package com.elnevik.storefrontapp.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.base.LanguageManager
import com.elnevik.storefrontapp.di.SERVER_URL
import com.makane.asianrest.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer
import ui.details.DetailsFragmentArgs
import java.net.URI
import java.time.Duration
import java.util.Locale

/**
 * The app's start against the server stand-in: StartActivity fetches the store and opens
 * AppActivity on the first screen the store asks for.
 */
@RunWith(RobolectricTestRunner::class)
class StartActivityTest {
    /**
     * Holds the edited seed copies that serve writes; JUnit deletes the folder after each test.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Every server that serve starts, so stop can shut all of them down; a test that stops one
     * itself removes it first so it is not stopped twice.
     */
    private val servers = mutableListOf<StandInServer>()
    /**
     * Default locale from before the test; the one-language test leaves the default at Arabic, and
     * stop puts this value back so later tests in the same JVM start from it.
     */
    private lateinit var locale: Locale

    @Before
    fun keepLocale() {
        locale = Locale.getDefault()
    }

    @After
    fun stop() {
        // Stopping Koin lets the next test's application start from a new Koin context rather than
        // this test's one.
        stopKoin()
        servers.forEach { it.stop() }
        Locale.setDefault(locale)
    }

    /** The stand-in with the seed's store in the given mode and languages, the app pointed at it. */
    private fun serve(mode: String, languages: String = "\"en\", \"ar\"", port: Int = 0): StandInServer {
        // Both edits are exact text replacements; if the seed's text differs, replace leaves it as
        // it is and the store keeps STANDARD with en and ar. For example, mode FLAT with languages
        // "ar" yields "store_mode": "FLAT" and "languages": ["ar"].
        val seed = StandInServer.defaultSeedFile().readText()
            .replace("\"store_mode\": \"STANDARD\"", "\"store_mode\": \"$mode\"")
            .replace("\"languages\": [\"en\", \"ar\"]", "\"languages\": [$languages]")
        val file = folder.newFile()
        file.writeText(seed)
        // The port defaults to 0; the retry test passes the port of a stopped server so the new
        // one answers at the same address.
        val server = StandInServer(file, port).start()
        servers += server
        // The app takes the server's address from this Koin property, so it must be set before
        // launchStart.
        GlobalContext.get().setProperty(SERVER_URL, server.url)
        return server
    }

    /**
     * Polls condition until it holds: each round advances the main looper's clock by 100 ms and
     * runs what falls due, then sleeps 5 ms of real time so work off the main thread can move on.
     * The 30-second deadline is wall-clock time, and check throws IllegalStateException with the
     * description once it passes. A condition that is already true returns at once without idling.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "Timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }

    /**
     * ACTION_VIEW with the given data or with none; setup takes the activity through create, start
     * and resume before returning it.
     */
    private fun launchStart(data: Uri? = null): StartActivity =
        Robolectric.buildActivity(StartActivity::class.java, Intent(Intent.ACTION_VIEW, data)).setup().get()

    /** What StartActivity started once the store was fetched. */
    private fun appIntent(): Intent {
        val application = shadowOf(RuntimeEnvironment.getApplication())
        // peekNextStartedActivity only looks, so the wait does not consume the intent;
        // nextStartedActivity then takes it off the queue, and a second call would return the next
        // one or null.
        waitFor("AppActivity to be started") { application.peekNextStartedActivity() != null }
        val intent = application.nextStartedActivity
        assertEquals(AppActivity::class.java.name, intent.component?.className)
        return intent
    }

    /**
     * Depth-first over the view tree: a TextView, buttons included, gives its text, a group gives
     * its children's texts in child order, and any other view gives nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** AppActivity opened as StartActivity asked, once its first screen shows the given text. */
    private fun openApp(intent: Intent, shown: String): AppActivity {
        // Robolectric does not act on started intents, so the test builds AppActivity itself from
        // the intent StartActivity produced.
        val app = Robolectric.buildActivity(AppActivity::class.java, intent).setup().get()
        // The match is exact per view, so the shown text must be some view's whole text.
        waitFor("\"$shown\" on the first screen") { texts(app.window.decorView).contains(shown) }
        return app
    }

    /**
     * Null until the controller has a current destination; the cast fails if the container holds
     * another fragment type.
     */
    private fun AppActivity.destination() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .navController.currentDestination?.id

    @Test
    fun aFlatStoreOpensOnHomeWithItsCollections() {
        // FLAT mode lands on homeFragment, where both collection names show once loaded.
        serve("FLAT")
        launchStart()
        val app = openApp(appIntent(), "Noodles")
        assertEquals(R.id.homeFragment, app.destination())
        assertTrue(texts(app.window.decorView).contains("Drinks"))
    }

    @Test
    fun aStandardStoreOpensOnItsCollectionsHome() {
        // STANDARD mode leads to homeCollectionsStandardFragment instead.
        serve("STANDARD")
        launchStart()
        val app = openApp(appIntent(), "Noodles")
        assertEquals(R.id.homeCollectionsStandardFragment, app.destination())
        assertTrue(texts(app.window.decorView).contains("Drinks"))
    }

    @Test
    fun aOneLanguageStoreSwitchesToItsLanguageOnceAndGoesOn() {
        // With "ar" as the only language, StartActivity switches both LanguageManager and the
        // default locale before handing on; the checks read the intent only, without opening
        // AppActivity.
        val server = serve("STANDARD", languages = "\"ar\"")
        launchStart()
        val intent = appIntent()
        assertEquals("ar", LanguageManager.currentLanguage)
        assertEquals("ar", Locale.getDefault().language)
        // getIntExtra falls back to 0 when the extra is missing, so a missing destination fails
        // here with 0.
        assertEquals(R.id.homeCollectionsStandardFragment, intent.getIntExtra(AppActivity.ARG_DESTINATION_ID, 0))
        // One start in the device's language, one in the store's; the store repository's own
        // first load may add one.
        assertTrue(server.log.count { it == "GET /store" } <= 3)
    }

    @Test
    fun aProductLinkOpensThatProductAndBackGoesHome() {
        serve("STANDARD")
        // A product link: the 2 that begins its path's last segment is the productId that
        // DetailsFragment receives below.
        launchStart(Uri.parse("https://city.shop.example/products/2-gyoza"))
        val intent = appIntent()
        assertEquals(R.id.detailsFragment, intent.getIntExtra(AppActivity.ARG_DESTINATION_ID, 0))
        assertTrue(intent.getBooleanExtra(AppActivity.HAS_DEEPLINK, false))
        val app = openApp(intent, "Gyoza")
        assertEquals(R.id.detailsFragment, app.destination())
        // primaryNavigationFragment is the fragment for the current destination; its arguments
        // decode through DetailsFragmentArgs.
        val arguments = app.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!.requireArguments()
        assertEquals(2, DetailsFragmentArgs.fromBundle(arguments).productId)

        // The first back after a link goes to the store's home instead of closing the app.
        app.onBackPressed()
        waitFor("the store's home") { app.destination() == R.id.homeCollectionsStandardFragment }
        // isFinishing stays false, so the back press was taken by navigation rather than by
        // finishing the activity.
        assertFalse(app.isFinishing)
    }

    @Test
    fun withoutTheServerTheNoInternetStateShowsAndRetryGoesOn() {
        // A port nothing answers on: the stand-in's, once stopped.
        val gone = serve("STANDARD")
        // Stopped and removed from servers so that stop in @After does not touch it again; nothing
        // listens on its port now.
        gone.stop()
        servers -= gone
        val start = launchStart()
        // The state layout belongs to StartActivity, so the failure shows before any AppActivity
        // starts, as the null peek below confirms.
        val state = start.findViewById<View>(R.id.layoutState)!!
        waitFor("the no-internet state") { state.visibility == View.VISIBLE }
        assertEquals(start.getString(R.string.noInternetMsg1), start.findViewById<TextView>(R.id.titleTV)!!.text.toString())
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())

        // A new server on the stopped one's port, so the address StartActivity already holds
        // answers again; serve also sets the property anew.
        serve("STANDARD", port = URI(gone.url).port)
        start.findViewById<View>(R.id.button)!!.performClick()
        // Checked right after the click with no idling, so the state layout is hidden within the
        // click itself.
        assertEquals(View.GONE, state.visibility)
        assertEquals(R.id.homeCollectionsStandardFragment, appIntent().getIntExtra(AppActivity.ARG_DESTINATION_ID, 0))
    }
}

/*
 * Starts the whole app under Robolectric against a StandInServer seeded from a JSON file.
 * Subclasses get helpers to wait on the main looper, find destinations, fragments and views, and
 * read state back through Koin. Each test must call launch first, because it fills server and app,
 * which stopApp and most helpers read. launch edits the seed, starts the server, sets the server
 * URL property and reruns the application's onCreate. It then saves branch 1, runs an optional
 * step such as signIn, and finally opens StartActivity and the activity that one starts.
 */
package account

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.store.StoreDataSource
import com.elnevik.storefrontapp.StoreFrontApplication
import com.elnevik.storefrontapp.data.auth.AuthDataSource
import com.elnevik.storefrontapp.data.auth.models.UserProfile
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.models.Store
import com.elnevik.storefrontapp.di.SERVER_URL
import com.elnevik.storefrontapp.ui.AppActivity
import com.elnevik.storefrontapp.ui.StartActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.makane.asianrest.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.StandInServer
import java.io.File
import java.time.Duration

/**
 * The app as the launcher starts it, on the stand-in server, for the account screens.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AccountFlowTest {
    protected lateinit var server: StandInServer
    protected lateinit var app: AppActivity

    @After
    fun stopApp() {
        // Stopping Koin and clearing the property let the next test's onCreate build its objects
        // afresh with its own server.
        stopKoin()
        server.stop()
        System.clearProperty(SERVER_URL)
    }

    /** Starts the stand-in on seed.json with each edit, branch 1 chosen, [before] run, then the app. */
    protected fun launch(vararg edits: Pair<String, String>, before: suspend GlobalContext.() -> Unit = {}): AppActivity {
        var seed = StandInServer.defaultSeedFile().readText()
        // Each edit is a plain text replace of every match, applied in the given order; an edit
        // that matches nothing leaves the seed unchanged without error.
        edits.forEach { (from, to) -> seed = seed.replace(from, to) }
        server = StandInServer(File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed) }).start()
        System.setProperty(SERVER_URL, server.url)
        (RuntimeEnvironment.getApplication() as StoreFrontApplication).onCreate()
        koin {
            val stores = get().get<StoreDataSource>()
            // The casts assume a successful reply; any other kind fails the test here with a
            // ClassCastException.
            val store = ((stores.getStoreInfo(true) as RepoSuccessResponse).body as GenericResponse<Store>).data
            // first throws if the store has no branch with id 1, and branches!! throws if the list
            // is null.
            stores.saveBranch(store.branches!!.first { it.id == 1 })
            before()
        }
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // AppActivity is built from the intent that StartActivity started, so it gets that
        // intent's extras.
        val next = waitFor("the app") { shadowOf(start).nextStartedActivity }
        app = Robolectric.buildActivity(AppActivity::class.java, next).setup().get()
        return app
    }

    protected fun <T> koin(block: suspend GlobalContext.() -> T): T = runBlocking { GlobalContext.block() }

    protected val auth: AuthDataSource get() = GlobalContext.get().get()

    /** The signed-in user's profile, as the server has it. */
    protected fun profile(): UserProfile = (koin { auth.getUserProfile(false, 1) } as RepoSuccessResponse).body.data

    protected suspend fun GlobalContext.signIn() = get().get<AuthDataSource>().login("mona@shop.example", "sesame")

    /** Runs the main thread, letting time pass, until [find] gives something. */
    protected fun <T : Any> waitFor(what: String, find: () -> T?): T {
        // Runs up to 300 rounds of 100 ms of looper time each, about 30 s in all, before the test
        // fails; the 10 ms real sleep gives other threads time to answer.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The first non-null result returns from waitFor at once.
            find()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    protected fun waitUntil(what: String, condition: () -> Boolean) = waitFor(what) { if (condition()) true else null }

    protected fun nav(): NavController =
        (app.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /** Waits for destination [id] and returns its fragment, with its view. */
    protected fun at(id: Int): Fragment {
        // The destination changes before its fragment has a view, so the two waits run in this
        // order.
        waitUntil("destination ${app.resources.getResourceEntryName(id)}") { nav().currentDestination?.id == id }
        return waitFor("its fragment") {
            (app.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
                .childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null }
        }
    }

    /** The profile tab of the bottom navigation. */
    protected fun openAccount() {
        // Setting the selected item acts as a tap on the tab.
        app.findViewById<BottomNavigationView>(R.id.viewBottomNavigation)!!.selectedItemId = R.id.userProfileFragment
    }

    protected fun Fragment.find(id: Int): View = requireView().child(id)

    /**
     * The !! makes a missing view fail the test at once.
     */
    protected fun View.child(id: Int): View = findViewById<View>(id)!!

    protected fun Fragment.type(id: Int, text: String) = (find(id) as EditText).setText(text)

    protected fun Fragment.click(id: Int) {
        find(id).performClick()
    }

    /** The texts shown under this view. */
    protected fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * Searches depth first, checking the view itself before its children, and gives the first
     * match.
     */
    protected fun <T : View> View.first(type: Class<T>): T? = when {
        type.isInstance(this) -> type.cast(this)
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).first(type) }
        else -> null
    }

    /**
     * Null when no toast has been shown.
     */
    protected fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** The row at [position], scrolled into view. */
    protected fun RecyclerView.row(position: Int): View =
        waitFor("row $position") { scrollToPosition(position); findViewHolderForAdapterPosition(position) }.itemView
}

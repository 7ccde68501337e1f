package home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.store.StoreDataSource
import com.elnevik.storefrontapp.StoreFrontApplication
import com.elnevik.storefrontapp.data.auth.AuthDataSource
import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.models.Store
import com.elnevik.storefrontapp.di.SERVER_URL
import com.elnevik.storefrontapp.ui.AppActivity
import com.elnevik.storefrontapp.ui.StartActivity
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
import stubs.server.StandInServer
import java.io.File
import java.time.Duration

/**
 * The app run as the launcher starts it (StartActivity, then AppActivity on the store's home),
 * talking to the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppFlowTest {
    protected lateinit var server: StandInServer

    @After
    fun stopApp() {
        stopKoin()
        server.stop()
        // The property is cleared so the next test's start doesn't reach a stopped server.
        System.clearProperty(SERVER_URL)
    }

    /** Serves seed.json with each (text, replacement) applied. */
    protected fun serve(vararg edits: Pair<String, String>) {
        var seed = StandInServer.defaultSeedFile().readText()
        edits.forEach { (from, to) ->
            check(from in seed) { "not in seed.json: $from" }
            seed = seed.replace(from, to)
        }
        // The file is kept until the JVM exits.
        val file = File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed) }
        server = StandInServer(file).start()
        // The app reads the server's address when it starts.
        System.setProperty(SERVER_URL, server.url)
        // Koin is stopped and onCreate is run again, so the Application starts Koin with the new
        // address.
        stopKoin()
        (RuntimeEnvironment.getApplication() as StoreFrontApplication).onCreate()
    }

    /**
     * runBlocking lets plain test code call suspend data-source methods, with GlobalContext as the
     * receiver.
     */
    protected fun <T> koin(block: suspend GlobalContext.() -> T): T = runBlocking { GlobalContext.block() }

    /** Saves branch [id] as the user's choice, as the branches sheet does. */
    protected fun chooseBranch(id: Int) = koin {
        val stores = get().get<StoreDataSource>()
        // The casts assume the fetch succeeded, so a failed fetch ends here with a
        // ClassCastException.
        val store = ((stores.getStoreInfo(true) as RepoSuccessResponse).body as GenericResponse<Store>).data
        stores.saveBranch(store.branches!!.first { it.id == id })
    }

    protected fun signIn() = koin { get().get<AuthDataSource>().login("mona@shop.example", "sesame") }

    /** Starts the app from the launcher and returns the activity of the store's home. */
    protected fun launch(): AppActivity {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        val next = waitFor("the home screen") { shadowOf(start).nextStartedActivity }
        return Robolectric.buildActivity(AppActivity::class.java, next).setup().get()
    }

    /** Runs the main thread (and lets time pass) until [find] gives something. */
    protected fun <T : Any> waitFor(what: String, find: () -> T?): T {
        // This allows 400 rounds of 100 ms on the looper clock, 40 s in all. It returns the first
        // non-null result.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            find()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * Turns a Boolean into the non-null or null result that waitFor looks for.
     */
    protected fun waitUntil(what: String, condition: () -> Boolean) = waitFor(what) { if (condition()) true else null }

    /** Lets [seconds] pass on the main thread's clock. */
    protected fun pass(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    protected fun AppActivity.nav(): NavController =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    protected fun AppActivity.screen(): Fragment =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** Waits for the destination [id] and returns its fragment. */
    protected fun AppActivity.at(id: Int): Fragment {
        waitUntil("destination ${resources.getResourceEntryName(id)}") { nav().currentDestination?.id == id }
        // The fragment can lag behind the destination change, so this waits until its view exists.
        return waitFor("its fragment") { screen().takeIf { it.view != null } }
    }

    protected fun Fragment.find(id: Int): View = requireView().findViewById<View>(id)!!

    /** The texts shown under this view, trimmed. */
    protected fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString().trim())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    protected fun RecyclerView.clickRow(position: Int) {
        // The row may not be laid out yet, so this waits for its view holder.
        waitFor("row $position") { findViewHolderForAdapterPosition(position) }.itemView.performClick()
    }

    /**
     * nextStartedActivity takes the intent off the queue, so a second call waits for a newer
     * start.
     */
    protected fun Activity.startedActivity(): Intent = waitFor("a started activity") { shadowOf(this).nextStartedActivity }
}

package com.elnevik.storefrontapp

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.elnevik.storefrontapp.di.SERVER_URL
import com.elnevik.storefrontapp.ui.AppActivity
import com.elnevik.storefrontapp.ui.StartActivity
import com.makane.asianrest.R
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer
import java.time.Duration

/**
 * The README's start: the server stand-in on loopback, the app's server setting (server_url)
 * pointed at it, StartActivity launched under Robolectric, and what the first screen shows
 * printed. Not part of the test suite; run it with
 * mvn -q -B test -Dtest=StartExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
class StartExample {
    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun serve() {
            server = StandInServer().start()
            // Set once for the class, before the test's app starts, so its startup reads this url.
            System.setProperty(SERVER_URL, server.url)
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            System.clearProperty(SERVER_URL)
            server.stop()
        }
    }

    /** Runs the app's main thread for a while, or until the condition holds. */
    private fun run(seconds: Long, until: () -> Boolean = { false }) {
        // Bounded in wall time, so a server that never answers ends the run after the given
        // seconds.
        val end = System.currentTimeMillis() + seconds * 1000
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() && view.isShown }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun start() {
        println("Server stand-in at ${server.url}")
        Robolectric.buildActivity(StartActivity::class.java).setup()
        val started = shadowOf(RuntimeEnvironment.getApplication())
        // peek leaves the intent in the queue for nextStartedActivity below.
        run(30) { started.peekNextStartedActivity() != null }
        val app = Robolectric.buildActivity(AppActivity::class.java, started.nextStartedActivity).setup().get()
        // Three seconds let the first screen load its data before it is printed.
        run(3)
        val host = app.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val screen = host.navController.currentDestination!!
        val fragment = host.childFragmentManager.primaryNavigationFragment
        println("First screen: ${app.resources.getResourceEntryName(screen.id)} (${fragment?.javaClass?.simpleName})")
        println("It shows: ${texts(app.window.decorView).joinToString(" | ")}")
    }
}

/*
 * Checks the package's updateThreadContext and restoreThreadContext on coroutine contexts.
 * Recorder elements log each install and restore to a shared list, and installAndRestore runs one
 * update, then the restore that takes its returned state.
 */
package coroutine.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.ThreadContextElement
import org.junit.Assert.assertEquals
import org.junit.Test

class ThreadContextTest {
    private val log = mutableListOf<String>()

    private inner class Recorder(val name: String) : ThreadContextElement<String> {
        // A new key object per Recorder, so Recorder("a") + Recorder("b") keeps both elements;
        // with a shared key the plus would replace the first.
        override val key = object : CoroutineContext.Key<Recorder> {}

        override fun updateThreadContext(context: CoroutineContext): String {
            log += "install $name"
            return "before $name"
        }

        override fun restoreThreadContext(context: CoroutineContext, oldState: String) {
            log += "restore $oldState"
        }
    }

    private fun installAndRestore(context: CoroutineContext): List<String> {
        log.clear()
        restoreThreadContext(context, updateThreadContext(context, null))
        return log.toList()
    }

    @Test
    fun elementsAreInstalledAndRestoredInReverseOrder() {
        // A context without any ThreadContextElement logs nothing; two elements install in context
        // order and restore in reverse, each given the state its own install returned.
        assertEquals(listOf<String>(), installAndRestore(CoroutineName("none")))
        assertEquals(listOf("install a", "restore before a"), installAndRestore(Recorder("a") + CoroutineName("one")))
        assertEquals(
            listOf("install a", "install b", "restore before b", "restore before a"),
            installAndRestore(Recorder("a") + Recorder("b")))
    }
}

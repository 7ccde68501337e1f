package coroutine.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * The n thread context elements of [context] installed so far, each with the value it replaced,
 * kept in installation order from slot 0 to [index] - 1.
 */
class ThreadState(val context: CoroutineContext, n: Int) {
    /**
     * values[i] is the value elements[i] replaced.
     */
    val values = arrayOfNulls<Any?>(n)
    val elements = arrayOfNulls<ThreadContextElement<Any?>>(n)
    /**
     * The next free slot and the count installed so far; at most n.
     */
    var index = 0
}

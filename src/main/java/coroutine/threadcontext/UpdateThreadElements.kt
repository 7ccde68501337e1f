/*
 * Slow-path fold step: for each ThreadContextElement, it installs the element's thread state and
 * stores the returned old value and the element at the shared ThreadState's next index.
 */
package coroutine.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

val updateThreadElements: (ThreadState, CoroutineContext.Element) -> ThreadState = { threadState, element ->
    @Suppress("UNCHECKED_CAST")
    if (element is ThreadContextElement<*>) {
        val ref = element as ThreadContextElement<Any?>
        val i = threadState.index
        val old = ref.updateThreadContext(threadState.context)
        threadState.values[i] = old
        threadState.elements[i] = ref
        // The index advances only for thread context elements, so the slots line up with the count
        // from countAll.
        threadState.index = i + 1
    }
    threadState
}

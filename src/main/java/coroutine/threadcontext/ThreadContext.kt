/*
 * Installs and later undoes the thread-local state of a coroutine context's ThreadContextElements.
 * updateThreadContext returns a token: NO_THREAD_ELEMENTS, a ThreadState holding each element's
 * old value, or the single element's old value. That token must be passed back unchanged to
 * restoreThreadContext with the same context.
 */
package coroutine.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

public val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS")

public fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    when {
        oldState === NO_THREAD_ELEMENTS -> return
        oldState is ThreadState -> {
            // Elements are restored in the reverse of their update order, so the last one
            // installed is undone first.
            for (i in oldState.elements.indices.reversed()) {
                @Suppress("UNCHECKED_CAST")
                val ref = oldState.elements[i] as ThreadContextElement<Any?>
                ref.restoreThreadContext(context, oldState.values[i])
            }
        }
        else -> {
            // A single-element token holds only that element's old value, so the element is found
            // again in the context.
            @Suppress("UNCHECKED_CAST")
            val element = context.fold(null, findThreadElement) as ThreadContextElement<Any?>
            element.restoreThreadContext(context, oldState)
        }
    }
}

public fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? {
    var countOrElement = countOrElement
    @Suppress("NAME_SHADOWING")
    if (countOrElement == null) countOrElement = context.fold(0, countAll)
    if (countOrElement === 0) return NO_THREAD_ELEMENTS
    when {
        countOrElement is Int -> { // slow-path
            return context.fold(ThreadState(context, countOrElement), updateThreadElements)
        }
        else -> { // fast-path
            @Suppress("UNCHECKED_CAST")
            return (countOrElement as ThreadContextElement<Any?>).updateThreadContext(context)
        }
    }
}

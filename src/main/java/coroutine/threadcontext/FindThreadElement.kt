/*
 * Fold step that keeps the first ThreadContextElement found in a coroutine context and ignores
 * every later one.
 */
package coroutine.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

val findThreadElement: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? =
    { found, element ->
        found ?: element as? ThreadContextElement<*>
    }

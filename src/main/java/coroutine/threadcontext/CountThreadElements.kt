package coroutine.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

// Yields the element itself while it is the only thread context element, otherwise their count
val countAll: (Any?, CoroutineContext.Element) -> Any? = { count, element ->
    if (element is ThreadContextElement<*>) {
        // A non-Int count means one element was already seen, so meeting a second one makes two.
        val inCount = count as? Int ?: 1
        // The first element seen is returned itself, which lets restore take the single-element
        // path.
        if (inCount == 0) element else inCount + 1
    } else count
}

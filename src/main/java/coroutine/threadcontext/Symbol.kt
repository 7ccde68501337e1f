package coroutine.threadcontext

/** A unique marker value, compared by identity; the name only shows in toString. */
class Symbol(val symbol: String) {
    /**
     * The angle brackets tell a marker apart from a plain string in output.
     */
    override fun toString(): String = "<$symbol>"
}

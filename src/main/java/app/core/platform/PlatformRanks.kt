package app.core.platform

import app.core.value.Rank

/** Supplies the ranks the running platform starts from. */
class PlatformRanks {

    /** The rank a value has until something ranks it: the lowest, 0. */
    fun defaultRank(): Rank = object : Rank() {
        // Each call builds a new object, so two default ranks are never the same instance.
        override val value: Int = 0
    }

    companion object {
        /**
         * Java callers see CURRENT as a plain static field, with no getter.
         */
        @JvmField
        val CURRENT = PlatformRanks()
    }
}

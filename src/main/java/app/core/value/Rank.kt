package app.core.value

import app.core.platform.PlatformRanks
import java.io.Serializable

abstract class Rank {

    abstract val value: Int

    // Shared instance that delegates to the platform-provided default.
    companion object FixedRank : Rank(), Serializable {
        @JvmField
        val DEFAULT: Rank = PlatformRanks.CURRENT.defaultRank()

        override val value: Int
            get() = DEFAULT.value
    }
}

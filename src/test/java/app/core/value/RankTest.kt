/*
 * Checks that Rank.value holds 0 when nothing has set it.
 */
package app.core.value

import org.junit.Assert.assertEquals
import org.junit.Test

class RankTest {
    @Test
    fun defaultRankIsThePlatformDefault() {
        assertEquals(0, Rank.value)
    }
}

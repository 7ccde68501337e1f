/*
 * Drives EasedTabIndicatorInterpolator directly with two laid-out views and a plain drawable, then
 * checks the indicator bounds it writes for a partial move and a full move.
 */
package app.tabs

import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.view.View
import com.google.android.material.R
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EasedTabIndicatorInterpolatorTest {
    @Test
    fun leadingEdgeRunsAheadBetweenTwoTabs() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light)
        val tabs = TabLayout(context)
        val first = View(context).apply { layout(0, 0, 100, 48) }
        val second = View(context).apply { layout(200, 0, 300, 48) }
        val indicator = ColorDrawable().apply { setBounds(0, 44, 100, 48) }
        val interpolator = EasedTabIndicatorInterpolator()

        // Moving from [0,100] to [200,300] at offset 0.25, the leading right edge has moved 77 of
        // 200 pixels, to 177, while the left edge has moved only 15; top and bottom stay at 44 and
        // 48.
        interpolator.updateIndicatorForOffset(tabs, first, second, 0.25f, indicator)
        assertEquals(Rect(15, 44, 177, 48), indicator.bounds)
        // Moving the other way, the left edge leads: it moves 77 pixels to 123, while the right
        // edge moves 15 to 285.
        interpolator.updateIndicatorForOffset(tabs, second, first, 0.25f, indicator)
        assertEquals(Rect(123, 44, 285, 48), indicator.bounds)
        // At offset 1 the bounds equal the destination tab's bounds.
        interpolator.updateIndicatorForOffset(tabs, first, second, 1f, indicator)
        assertEquals(Rect(200, 44, 300, 48), indicator.bounds)
    }
}

/*
 * Round-trips an ExtendableSavedState holding two named bundles through a Parcel, then checks that
 * the super state and both bundles come back.
 */
package state

import android.os.Bundle
import android.os.Parcel
import androidx.customview.view.AbsSavedState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExtendableSavedStateTest {
    @Test
    fun namedBundlesSurviveAParcel() {
        val saved = ExtendableSavedState(AbsSavedState.EMPTY_STATE)
        saved.states.put("first", Bundle().apply { putInt("n", 1) })
        saved.states.put("second", Bundle().apply { putString("s", "two") })
        val parcel = Parcel.obtain()
        saved.writeToParcel(parcel, 0)
        // Reading must start where writing began, so the position is reset to 0 first.
        parcel.setDataPosition(0)
        val read = ExtendableSavedState.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        // assertSame requires EMPTY_STATE to come back as the same instance, not merely an equal
        // one.
        assertSame(AbsSavedState.EMPTY_STATE, read.superState)
        assertEquals(2, read.states.size())
        assertEquals(1, read.states["first"]!!.getInt("n"))
        assertEquals("two", read.states["second"]!!.getString("s"))
    }
}

package app.util

import android.app.Activity
import android.util.Log

/**
 * No analytics service here: events are recorded in the device log.
 */
object AnalyticsHelper {
    fun logStartup(activity: Activity) {
        // Logs only the activity's class name, at info level.
        Log.i("AnalyticsHelper", "startup ${activity.javaClass.simpleName}")
    }
}

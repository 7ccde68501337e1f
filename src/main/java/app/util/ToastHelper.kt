package app.util

import android.app.Activity
import android.widget.Toast

object ToastHelper {
    /**
     * Errors stay on screen longer than other messages.
     */
    fun show(message: String, isError: Boolean, activity: Activity) {
        // Like any Toast, this has to be called on a thread with a Looper, normally the main
        // thread.
        Toast.makeText(activity, message, if (isError) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }
}

package utils

import android.content.SharedPreferences

object PreferenceUtils {
    /** Stores a string under key; null removes the key. */
    fun put(prefs: SharedPreferences, key: String, value: String?) {
        // apply writes to disk in the background; reads through prefs see the new value at once.
        prefs.edit().putString(key, value).apply()
    }
}

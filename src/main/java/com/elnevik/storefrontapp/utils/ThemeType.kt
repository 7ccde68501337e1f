package com.elnevik.storefrontapp.utils

/**
 * The store's appearance mode as the server names it (theme_settings.appearance_mode); any other
 * value is dark.
 */
enum class ThemeType(val value: String) {
    /**
     * The server's mode is compared with value; there is no dark entry.
     */
    LIGHT("light")
}

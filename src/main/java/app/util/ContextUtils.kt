package app.util

import android.content.Context
import android.content.res.Configuration
import app.base.LanguageManager
import java.util.Locale

/**
 * Puts the app's language (LanguageManager) into a context's configuration.
 */
object ContextUtils {
    /**
     * A context whose resources are in the app's language; that language also becomes the
     * default locale.
     */
    @JvmStatic
    fun wrap(context: Context): Context {
        val locale = Locale(LanguageManager.currentLanguage)
        // Process-wide: later Locale.getDefault() users, such as formatters, get the app's
        // language too.
        Locale.setDefault(locale)
        // A copy, so the source context's configuration is left unchanged.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }

    /**
     * Brings the context's own resources back to the app's language, e.g. after it was changed.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun reset(context: Context) {
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(Locale(LanguageManager.currentLanguage))
        // Changes this context's resources in place, whereas wrap returns a new context.
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }
}

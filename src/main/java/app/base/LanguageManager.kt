package app.base

import android.content.Context
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.util.Locale

/**
 * The app's language: the one last set (kept in the app's preferences), else the device's.
 * Setting it also makes it the default locale; contexts take it through ContextUtils.wrap.
 */
object LanguageManager : KoinComponent {
    private const val PREF_LANGUAGE = "PREF_LANGUAGE"

    /**
     * The Context comes from Koin, so Koin must be started before any language call.
     */
    private fun prefs() = get<Context>().getSharedPreferences("language", Context.MODE_PRIVATE)

    @JvmStatic
    val currentLanguage: String
        get() = prefs().getString(PREF_LANGUAGE, null) ?: Locale.getDefault().language

    @JvmStatic
    fun setLanguage(language: String) {
        // apply writes to disk in the background, but reads in this process see the new value at
        // once.
        prefs().edit().putString(PREF_LANGUAGE, language).apply()
        Locale.setDefault(Locale(language))
    }
}

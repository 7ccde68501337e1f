package app.ui

import android.content.Context
import androidx.lifecycle.LiveData
import com.elnevik.storefrontapp.data.store.models.FontFamily

/**
 * App-wide settings taken from the stored store and the device: language, typography, light or
 * dark mode, the language-wrapped app context and the app update status.
 */
interface AppContextWrapper {
    /**
     * The update status the UI observes; postAppUpdate is where changes come in.
     */
    fun getAppUpdate(): LiveData<UpdateDialogFragment.UpdateStatus>
    fun postAppUpdate(updateStatusEnum: UpdateDialogFragment.UpdateStatus)
    fun getLanguage(): String
    fun getAppTypography(): FontFamily
    /**
     * A night-mode value meant for AppCompatDelegate.
     */
    fun getAppTheme(): Int
    fun getAppContext(): Context
}

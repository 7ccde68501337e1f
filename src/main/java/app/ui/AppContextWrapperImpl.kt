/*
 * Supplies app-wide settings to UI code: the device language, the stored typography and night-mode
 * choice read from an injected StoreDataSource, a wrapped application context, and a LiveData
 * stream of app-update status. The store reads use runBlocking, so they block the calling thread
 * until the data source answers. Statuses can be posted from any thread, because postValue
 * delivers them to observers on the main thread.
 */
package app.ui

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.LocaleList
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.store.StoreDataSource
import app.util.ContextUtils
import com.elnevik.storefrontapp.data.store.models.FontFamily
import com.elnevik.storefrontapp.utils.ThemeType
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Locale

class AppContextWrapperImpl(private val app: Application) : AppContextWrapper, KoinComponent {

    private val _onAppUpdate = MutableLiveData<UpdateDialogFragment.UpdateStatus>()
    private val storeDataSource: StoreDataSource by inject()
    override fun getAppUpdate(): LiveData<UpdateDialogFragment.UpdateStatus> = _onAppUpdate

    /**
     * On API 24 and later, the first entry of the default LocaleList is used. Older versions fall
     * back to Locale.getDefault().
     */
    override fun getLanguage(): String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        LocaleList.getDefault()[0].language else Locale.getDefault().language

    /**
     * When no typography is stored, the result falls back to AVENIR.
     */
    override fun getAppTypography(): FontFamily = runBlocking { storeDataSource.getTypography() ?: FontFamily.AVENIR }

    override fun getAppTheme(): Int = runBlocking {
        val theme = storeDataSource.getAppTheme()
        // A missing or empty value gives MODE_NIGHT_NO, and so does a value equal to
        // ThemeType.LIGHT.value. Any other non-empty string, including an unknown one, gives
        // MODE_NIGHT_YES.
        when {
            theme.isNullOrEmpty() -> AppCompatDelegate.MODE_NIGHT_NO
            theme != ThemeType.LIGHT.value -> AppCompatDelegate.MODE_NIGHT_YES
            else -> AppCompatDelegate.MODE_NIGHT_NO
        }
    }

    override fun getAppContext(): Context = ContextUtils.wrap(app)
    override fun postAppUpdate(updateStatusEnum: UpdateDialogFragment.UpdateStatus) {
        _onAppUpdate.postValue(updateStatusEnum)
    }

}

/*
 * Shows English and Arabic choices, with the current language checked. A tap on either a button or
 * its label calls select. select dismisses the sheet and, only if the language differs, stores it
 * in LanguageManager and tells the listener registered through setLanguageSelectionListener.
 */
package sidemenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.LanguageManager
import app.binding.LanguageSelectionBindingBase
import app.ui.BaseBottomSheetDialogFragment
import com.makane.asianrest.R

/**
 * Language picker of the side menu: English or Arabic. The choice is applied at once and the host
 * is told, which starts the app over in that language.
 */
class MenuLanguagesBottomSheetFragment : BaseBottomSheetDialogFragment() {

    interface LanguageSelectionListener {
        fun onLanguageSelected(language: String)
    }

    /**
     * Held only in this instance and not saved with it. A sheet recreated by the system has no
     * listener until one is set again, so a change is still stored but nobody is told.
     */
    private var listener: LanguageSelectionListener? = null
    private lateinit var viewBinding: LanguageSelectionBindingBase

    fun setLanguageSelectionListener(listener: LanguageSelectionListener) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        viewBinding = DataBindingUtil.inflate(
            inflater, R.layout.bottom_sheet_menu_languages, container, false
        )
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both buttons are set from LanguageManager's value. Any language other than en or ar
        // leaves neither checked.
        val current = LanguageManager.currentLanguage
        viewBinding.radioEnglish.isChecked = current == ENGLISH
        viewBinding.radioArabic.isChecked = current == ARABIC
        // The button and its label share one listener, so a tap on either selects the same
        // language.
        val english = View.OnClickListener { select(ENGLISH) }
        val arabic = View.OnClickListener { select(ARABIC) }
        viewBinding.radioEnglish.setOnClickListener(english)
        viewBinding.txtEnglish.setOnClickListener(english)
        viewBinding.radioArabic.setOnClickListener(arabic)
        viewBinding.txtArabic.setOnClickListener(arabic)
    }

    private fun select(language: String) {
        // Dismissing with state loss allowed means a tap after the host's state was saved does not
        // throw.
        dismissAllowingStateLoss()
        // Choosing the language already in use changes nothing.
        if (language == LanguageManager.currentLanguage) return
        // The language is stored before the listener runs, so the listener already finds it as the
        // current one.
        LanguageManager.setLanguage(language)
        listener?.onLanguageSelected(language)
    }

    private companion object {
        const val ENGLISH = "en"
        const val ARABIC = "ar"
    }
}

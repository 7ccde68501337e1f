/*
 * Holds final references to the language picker's header, the Arabic and English radio buttons and
 * their labels, assigned once in the constructor for a subclass to bind.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Base for the language picker: a header and one radio button with its label per language.
 */
public abstract class LanguageSelectionBindingBase extends ViewDataBinding {
    public final MaterialTextView header;
    public final RadioButton radioArabic;
    public final RadioButton radioEnglish;
    public final MaterialTextView txtArabic;
    public final MaterialTextView txtEnglish;

    public LanguageSelectionBindingBase(Object bindingComponent, View root, int localFieldCount,
            MaterialTextView header, RadioButton radioArabic, RadioButton radioEnglish,
            MaterialTextView txtArabic, MaterialTextView txtEnglish) {
        // The root view and local field count go to ViewDataBinding first; the view fields are set
        // only after that call returns.
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.radioArabic = radioArabic;
        this.radioEnglish = radioEnglish;
        this.txtArabic = txtArabic;
        this.txtEnglish = txtEnglish;
    }
}

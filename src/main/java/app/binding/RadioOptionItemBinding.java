/*
 * Abstract binding for a radio option row. It exposes the radio button and the title text, and
 * stores the isSelected and title variables in mIsSelected and mTitle. The setters are abstract;
 * RadioOptionItemBindingImpl implements each one to store the value, mark it dirty and request a
 * rebind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class RadioOptionItemBinding extends ViewDataBinding {

    public final MaterialRadioButton radioOption;

    public final MaterialTextView txtTitle;

    public Boolean mIsSelected;
    public String mTitle;

    @SuppressWarnings("unused")
    public RadioOptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialRadioButton radioOption, MaterialTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioOption = radioOption;
        this.txtTitle = txtTitle;
    }

    public abstract void setIsSelected(Boolean isSelected);

    public abstract void setTitle(String title);

}

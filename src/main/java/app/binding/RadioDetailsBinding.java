/*
 * Abstract base for a radio-button row with a details text. It carries an Integer title and a
 * Boolean hasDetails whose setters a subclass implements. The getters return the public fields
 * directly, so each gives whatever was last stored there, or null until set.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class RadioDetailsBinding extends ViewDataBinding {

    public final MaterialRadioButton radio;
    public final MaterialTextView txtDetails;

    public Integer mTitle;

    public Boolean mHasDetails;

    public RadioDetailsBinding(Object bindingComponent, View root, int localFieldCount, MaterialRadioButton radio, MaterialTextView txtDetails) {
        super(bindingComponent, root, localFieldCount);
        this.radio = radio;
        this.txtDetails = txtDetails;
    }

    public abstract void setTitle(Integer title);

    public abstract void setHasDetails(Boolean hasDetails);

    public Integer getTitle() {
        return mTitle;
    }

    public Boolean getHasDetails() {
        return mHasDetails;
    }
}

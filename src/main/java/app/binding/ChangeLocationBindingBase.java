/*
 * Declares the delivery address screen's views and four nullable variables for a concrete binding
 * class to fill in. inflate inflates fragment_delivery_address through DataBindingUtil, which
 * returns the binding class for that layout typed as this base. The setters are abstract, so how
 * isFlat, showProgress, hasAddress and error reach the views is left to that subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.makane.asianrest.R;

/**
 * Base for the delivery address screen (fragment_delivery_address): a flat store's location line
 * with its change button, a standard store's address form, a progress overlay and an error line.
 */
public abstract class ChangeLocationBindingBase extends ViewDataBinding {
    public final MaterialButton changeBtn;
    /**
     * layoutStandard and progress are the bindings of included layouts, not plain views, so their
     * inner views are reached through them.
     */
    public final AddressFormBinding layoutStandard;
    public final MaterialTextView locationTxt;
    public final FullScreenProgressBinding progress;
    public final MaterialTextView txtError;

    /**
     * Public, and null until the matching setter is called.
     */
    public Boolean mIsFlat;
    public Boolean mShowProgress;
    public Boolean mHasAddress;
    public String mError;

    public ChangeLocationBindingBase(Object bindingComponent, View root, int localFieldCount,
            MaterialButton changeBtn, AddressFormBinding layoutStandard, MaterialTextView locationTxt,
            FullScreenProgressBinding progress, MaterialTextView txtError) {
        super(bindingComponent, root, localFieldCount);
        this.changeBtn = changeBtn;
        this.layoutStandard = layoutStandard;
        this.locationTxt = locationTxt;
        this.progress = progress;
        this.txtError = txtError;
    }

    public static ChangeLocationBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_delivery_address, parent, attachToParent);
    }

    public abstract void setHasAddress(Boolean hasAddress);

    public abstract void setIsFlat(Boolean isFlat);

    public abstract void setError(String error);

    public abstract void setShowProgress(Boolean showProgress);
}

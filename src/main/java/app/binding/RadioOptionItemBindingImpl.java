/*
 * Concrete radio option binding that puts isSelected into the radio button's checked state and
 * title into the text view. Each setter stores its value, sets its own dirty bit (1 for
 * isSelected, 2 for title) and requests a rebind; invalidateAll sets bit 4, which counts as both.
 * executeBindings takes and clears the flags under the lock, then updates only the views whose own
 * bit, or the full-rebind bit, is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.makane.asianrest.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RadioOptionItemBindingImpl extends RadioOptionItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * There is no id table; mapBindings finds the three views (0 root, 1 title, 2 radio button) by
     * their binding tags alone.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public RadioOptionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RadioOptionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialRadioButton) bindings[2], (MaterialTextView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioOption.setTag(null);
        this.txtTitle.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 means a full rebind; the masks 0x5 and 0x6 in executeBindings both include it.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setIsSelected(Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 31 is the id that setVariable routes to this setter, and 65 is the id it routes to
        // setTitle.
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Both fields are read once, so the whole pass uses one consistent pair of values.
        Boolean isSelected = mIsSelected;
        String title = mTitle;
        boolean isSelectedRadioOptionChecked = false;
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null isSelected into false, so an unset value leaves the button
            // unchecked.
            isSelectedRadioOptionChecked = ViewDataBinding.safeUnbox(isSelected);
        }
        if ((0x5L & dirtyFlags) != 0) {

            // The states are compared first, so an unchanged state leaves the button untouched.
            if (this.radioOption.isChecked() != isSelectedRadioOptionChecked) {
                this.radioOption.setChecked(isSelectedRadioOptionChecked);
            }
        }
        // Example: after only setTitle the flags are 2; 2 & 5 is 0, so the radio button is
        // skipped, while 2 & 6 is nonzero, so the title is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.txtTitle, title);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 31 maps to isSelected and id 65 to title; other ids return false, and a value of the
        // wrong type for a known id fails the cast.
        if (31 == variableId) {
            setIsSelected((Boolean) variable);
        } else if (65 == variableId) {
            setTitle((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Binds one branch row, which is a radio button and a text view under a root ConstraintLayout.
 * Each setter stores its value, sets one dirty bit (0x1 name, 0x2 checked, 0x4 full invalidation)
 * and asks for a rebind. executeBindings later takes and clears the bits under the lock and
 * updates only the views whose bits are set. The constructor maps the views, clears their binding
 * tags and calls invalidateAll, so the first pass fills every view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.makane.asianrest.R;

public class BranchItemBindingImpl extends BranchItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public BranchItemBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings looks up three views from the inflated layout: index 0 is the root, 1 the
        // text view and 2 the radio button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes,
            sViewsWithIds));
    }

    private BranchItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
            , (RadioButton) bindings[2],
            (MaterialTextView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioBranchName.setTag(null);
        this.txt.setTag(null);
        // Lets DataBindingUtil find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1, which has every bit set, with only the full-invalidation
            // bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setBranchName(final String branchName) {
        this.mBranchName = branchName;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 3 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void setIsChecked(final Boolean isChecked) {
        this.mIsChecked = isChecked;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final String branchName = mBranchName;
        final Boolean isChecked = mIsChecked;
        boolean checked = false;
        // 0x6 covers a new checked value or a full invalidation. A null isChecked unboxes to
        // false, so the button ends up unchecked.
        if ((dirtyFlags & 0x6L) != 0) {
            checked = safeUnbox(isChecked);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // only touch the button when its checked state actually changes
            if (this.radioBranchName.isChecked() != checked) {
                this.radioBranchName.setChecked(checked);
            }
        }
        // 0x5 covers a new name or a full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.txt, branchName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 3:
                setBranchName((String) variable);
                return true;
            case 22:
                setIsChecked((Boolean) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0, so a field change
        // never marks this binding dirty.
        return false;
    }
}

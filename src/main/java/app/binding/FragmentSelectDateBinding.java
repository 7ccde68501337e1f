/*
 * Maps the select-date layout's views into slots, then keeps a dirty-bit word so that each setter
 * marks only what changed and a later executeBindings pass updates just the affected parts of the
 * error line. Setters and setVariable record a value, set a bit under the object lock and request
 * a rebind; executeBindings snapshots and clears the bits, then applies visibility and text.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.makane.asianrest.R;

/**
 * Binds fragment_select_date: the date field, the working-hours link and an error line shown
 * while hasError is true. Dirty bits: 0x1 hasError, 0x2 errorText, 0x4 full rebind.
 */
public class FragmentSelectDateBinding extends ViewDataBinding {
    /**
     * Maps view ids to binding slots for views found by id; txtError, slot 1, isn't listed and is
     * placed by the tag it carries in the layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.editText, 2);
        sViewsWithIds.put(R.id.workingHours, 3);
    }

    public final TextInputEditText editText;
    public final MaterialTextView txtError;
    public final MaterialTextView workingHours;
    public Boolean mHasError;
    public String mErrorText;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentSelectDateBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, txtError at 1, editText at 2, workingHours at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentSelectDateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.editText = (TextInputEditText) bindings[2];
        this.txtError = (MaterialTextView) bindings[1];
        this.workingHours = (MaterialTextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        this.txtError.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public Boolean getHasError() {
        return mHasError;
    }

    public void setHasError(Boolean hasError) {
        this.mHasError = hasError;
        synchronized (this) {
            // The lock pairs with the read-and-clear in executeBindings, so a bit set while a pass
            // runs is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        requestRebind();
    }

    public String getErrorText() {
        return mErrorText;
    }

    public void setErrorText(String errorText) {
        this.mErrorText = errorText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after only setErrorText the flags are 0x2, and 0x2 & 0x5 is 0, so visibility is
        // skipped; a null hasError unboxes to false and hides the line.
        if ((dirtyFlags & 0x5L) != 0) {
            this.txtError.setVisibility(safeUnbox(mHasError) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.txtError, mErrorText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (70 == variableId) {
            setHasError((Boolean) variable);
        } else if (71 == variableId) {
            setErrorText((String) variable);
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

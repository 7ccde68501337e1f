/*
 * Binds a field row that shows an item's name and a required-field text alongside a list.
 * setItem() marks bit 0x2, setRequiredText() marks 0x1 and invalidateAll() marks 0x4.
 * executeBindings() takes the bits under the lock and writes each text view only when one of its
 * bits is set. It has no included child bindings, so pending work consists only of its own flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makane.asianrest.R;
import forms.FieldItem;

public class FieldItemBinding extends FieldListBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the list is found by id, in slot 3; slots 1 and 2 are tagged text views and slot 0
        // is the root.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // pending binding changes, one bit per variable
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public FieldItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FieldItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable object is tracked.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtFieldName.setTag(null);
        this.txtRequired.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final String requiredText = mRequiredText;
        final FieldItem item = mItem;
        // The name is read only when it will be written, and a null item yields null text.
        final String itemName = ((dirtyFlags & 0x6L) != 0 && item != null) ? item.getName() : null;
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.txtFieldName, itemName);
        }
        // Mask 0x5 is the required-text bit plus the full refresh. Example: after only setItem()
        // the flags are 0x2, so 0x2 & 0x6 updates the name while 0x2 & 0x5 is zero and the
        // required text is left as is.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.txtRequired, requiredText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setRequiredText(@Nullable String RequiredText) {
        this.mRequiredText = RequiredText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 47 matches the setVariable() case that calls this setter.
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable FieldItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 33:
                // A value of the wrong type throws ClassCastException instead of returning false.
                setItem((FieldItem) variable);
                return true;
            case 47:
                setRequiredText((String) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Binds a single collection-name string into the text view of a layout whose root is a
 * ConstraintLayout. The setter stores the value, sets a dirty bit under the object lock and asks
 * for a rebind. executeBindings later takes and clears those bits under the same lock, and it
 * writes the text only when a relevant bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.makane.asianrest.R;

public class CollectionNameBindingImpl extends CollectionNameBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout mboundView0;

    private long mDirtyFlags;

    public CollectionNameBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings is told to expect two views, so the array holds the root at index 0 and the
        // text view at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CollectionNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialTextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 set above with the full-refresh bit 0x2, so the first pass writes the
        // text even before any name is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setCollectionName(String CollectionName) {
        this.mCollectionName = CollectionName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String collectionName = mCollectionName;
        // 0x3 covers the setter bit 0x1 and the refresh bit 0x2; with neither set, the text view
        // keeps what it already shows.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.text, collectionName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 6 is the same id the setter passes to notifyPropertyChanged; any other id returns
        // false and changes nothing.
        switch (variableId) {
            case 6:
                setCollectionName((String) variable);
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

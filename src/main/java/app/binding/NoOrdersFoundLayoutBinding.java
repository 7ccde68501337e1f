/*
 * Maps the empty-state layout into five slots and ties the root's visibility to one variable.
 * setNoOrdersFound and setVariable store the value, set bit 0x1 under the lock and request a
 * rebind; executeBindings clears the bits and, if either bit was set, shows or hides the root.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.makane.asianrest.R;

/**
 * Binds view_no_orders_found_layout, the empty state of the orders history: the layout shows only
 * while noOrdersFound is true. Dirty bits: 0x1 noOrdersFound, 0x2 full rebind.
 */
public class NoOrdersFoundLayoutBinding extends EmptyStateBinding {
    /**
     * Image, guideline and both texts are found by id in slots 1 to 4; only the root, slot 0, is
     * bound.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.boxImage, 1);
        sViewsWithIds.put(R.id.guideline2, 2);
        sViewsWithIds.put(R.id.titleTxt, 3);
        sViewsWithIds.put(R.id.messageTxt, 4);
    }

    /**
     * Kept because the root is the one view executeBindings changes.
     */
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public NoOrdersFoundLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private NoOrdersFoundLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (Guideline) bindings[2],
                (MaterialTextView) bindings[4], (MaterialTextView) bindings[3]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setNoOrdersFound(Boolean noOrdersFound) {
        this.mNoOrdersFound = noOrdersFound;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies the same id that setVariable accepts for this variable.
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers the variable bit and the full bit; with noOrdersFound null, as on the first
        // pass, safeUnbox gives false and the layout is gone.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setVisibility(safeUnbox(mNoOrdersFound) ? View.VISIBLE : View.GONE);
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
            // Assigned rather than combined, so earlier bits are replaced by the full bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (36 == variableId) {
            setNoOrdersFound((Boolean) variable);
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

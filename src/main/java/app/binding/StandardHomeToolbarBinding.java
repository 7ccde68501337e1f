/*
 * Data binding for the standard home toolbar layout, which declares no variables. The public
 * constructor collects the root and the four views listed in sViewsWithIds into a five-slot array,
 * hands the views to the base class, tags the root with this binding and schedules a first pass.
 * The dirty flag starts at -1. invalidateAll sets it to 0x1 and executeBindings resets it to 0. As
 * a result, hasPendingBindings only reports whether a pass is still due since the last
 * invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.makane.asianrest.R;

/**
 * Binds standard_home_toolbar, the standard store's home toolbar: menu icon, store title and branch
 * picker. No variables, so executeBindings only clears the dirty flag.
 */
public class StandardHomeToolbarBinding extends StandardHomeToolbarBindingBase {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is always the root, so the ids
     * take slots 1 to 4 and mapBindings is given a size of 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.imgMenu, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.selectBranchTxt, 4);
    }

    /**
     * A value of -1 marks every bit dirty, so a fresh binding reports pending work until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public StandardHomeToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private StandardHomeToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (MaterialTextView) bindings[4],
                (TextView) bindings[3], (MaterialToolbar) bindings[1]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist for this layout, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

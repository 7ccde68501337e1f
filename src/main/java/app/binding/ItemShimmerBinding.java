/*
 * A data-binding implementation for a layout with no variables, only a ConstraintLayout root. Its
 * dirty flag records just whether a rebind pass is owed. executeBindings only clears it.
 * setVariable and onFieldChange return false because there is nothing to accept or observe.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makane.asianrest.R;

public class ItemShimmerBinding extends ShimmerTabPlaceholderBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout mboundView0;
    /**
     * Starts at -1, with all bits set, so work is pending before invalidateAll() first runs.
     */
    private long mDirtyFlags = -1L;

    private ItemShimmerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // A local field count of zero means no observable objects are tracked, which is why
        // onFieldChange never has work.
        super(bindingComponent, root, 0);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root with this binding lets the data-binding library find the existing
        // binding for this view instead of making another.
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and schedules the first pass.
        invalidateAll();
    }

    public ItemShimmerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to apply, clearing the flag is the whole pass. After it,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable IDs are recognised, so every call reports that the variable was not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

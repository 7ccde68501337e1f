/*
 * Binds the shimmer card layout, which has no variables or expressions. It only maps the eight
 * child views by id and keeps the binding lifecycle working. executeBindings just clears the dirty
 * bits, so hasPendingBindings turns false after the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.makane.asianrest.R;

public class ShimmerCardBindingImpl extends ShimmerCardBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Every child view is listed here because none carries a binding expression; each number is
     * that view's slot in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final ConstraintLayout mboundView0;

    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.titleTV, 1);
        sViewsWithIds.put(R.id.thumbIV, 2);
        sViewsWithIds.put(R.id.descTV, 3);
        sViewsWithIds.put(R.id.descTV2, 4);
        sViewsWithIds.put(R.id.newPriceTV, 5);
        sViewsWithIds.put(R.id.oldPriceTV, 6);
        sViewsWithIds.put(R.id.customLabelTV, 7);
        sViewsWithIds.put(R.id.line1, 8);
    }

    public ShimmerCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0 and the eight listed views at 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ShimmerCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialTextView) bindings[7], (MaterialTextView) bindings[3], (MaterialTextView) bindings[4], (View) bindings[8], (MaterialTextView) bindings[5], (MaterialTextView) bindings[6], (AppCompatImageView) bindings[2], (MaterialTextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared, because no child view has an expression tag to remove.
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    public void executeBindings() {
        // There is nothing to write, so the pass only resets the bit set by invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, because this layout accepts no variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

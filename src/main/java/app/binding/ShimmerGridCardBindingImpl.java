/*
 * Binds a card layout that has five views and no variables, so binding does no view work. The
 * constructor maps six slots, passes the five id-mapped views to the base class and schedules one
 * bind whose only effect is clearing the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.makane.asianrest.R;

/**
 * Product item binding with no bound variables, so invalidateAll() sets only 0x1 and executeBindings() just clears the flags
 * without writing to any view.
 */
public class ShimmerGridCardBindingImpl extends ShimmerGridCardBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // All five non-root views are found by id, in slots 1 to 5; slot 0 is the root, and there
        // are no tagged views or includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgLayout, 1);
        sViewsWithIds.put(R.id.thumbIV, 2);
        sViewsWithIds.put(R.id.titleTV, 3);
        sViewsWithIds.put(R.id.newPriceTV, 4);
        sViewsWithIds.put(R.id.oldPriceTV, 5);
    }
    // pending binding changes, one bit per variable
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ShimmerGridCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ShimmerGridCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor order differs from slot order: slot 1, then 4, 5, 2 and 3. A cast
        // throws ClassCastException if a view's type in the layout differs.
        super(bindingComponent, root, 0
            , (com.elnevik.storefrontapp.utils.SquareFrameLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only from construction or invalidateAll() until the next executeBindings()
            // call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this never requests a rebind.
        return false;
    }
}

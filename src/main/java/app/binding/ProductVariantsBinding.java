/*
 * Binding for the product variants layout, which has no variables. It only locates the header
 * text, the variants and custom-field recycler views and a separator, so callers can reach them as
 * typed fields. mapBindings fills five slots (0 root, 1 header, 2 variants recycler, 3 separator,
 * 4 custom-fields recycler) from the id table, and the dirty flags only record that a rebind is
 * pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.makane.asianrest.R;

public class ProductVariantsBinding extends ProductVariantsBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout includes no other layouts, so mapBindings receives null for the include
        // table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtHeader, 1);
        sViewsWithIds.put(R.id.variants_recycler, 2);
        sViewsWithIds.put(R.id.viewSeparator, 3);
        sViewsWithIds.put(R.id.custom_fields_recycler, 4);
    }

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    private ProductVariantsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the superclass's parameter order rather than slot order: slot 4
        // first, then 1, 2 and 3.
        super(bindingComponent, root, 0, (RecyclerView) bindings[4],
                (MaterialTextView) bindings[1],
                (RecyclerView) bindings[2],
                (View) bindings[3]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public ProductVariantsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; it keeps hasPendingBindings true until executeBindings
            // clears it.
            mDirtyFlags = 1L;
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
    public void executeBindings() {
        // Clearing the flags is the whole pass, because the layout has no expressions to bind.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is reported as unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

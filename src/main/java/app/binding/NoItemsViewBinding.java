/*
 * Concrete data binding for the empty-state layout. It finds the four views by id, hands them to
 * EmptyStateBindingBase and tags the root with itself. With no variables and no expressions, its
 * binding cycle only raises and clears a dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.makane.asianrest.R;

public class NoItemsViewBinding extends EmptyStateBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root and the four child views fill slots 1 to 4, which is why mapBindings
        // below is told there are 5 slots.
        sViewsWithIds.put(R.id.lastItemLayout, 1);
        sViewsWithIds.put(R.id.line2, 2);
        sViewsWithIds.put(R.id.noItemsTV, 3);
        sViewsWithIds.put(R.id.line3, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    private NoItemsViewBinding(DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        // The slots are passed in the base class's order (lastItemLayout, line2, line3,
        // noItemsTV), so slot 4 comes before slot 3.
        super(bindingComponent, view, 0
                , (ConstraintLayout) bindings[1]
                , (View) bindings[2]
                , (View) bindings[4]
                , (MaterialTextView) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public NoItemsViewBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so a pass just clears the flag, after which hasPendingBindings reports
        // false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value is enough here, since only hasPendingBindings ever looks at it.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

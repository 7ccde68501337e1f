/*
 * Concrete binding for the country item layout. The public constructor has mapBindings fill a
 * two-slot array (0 the root, 1 countryName) and hands it to the private constructor, which casts
 * the slots into fields, tags the root with this binding and schedules a first rebind. The layout
 * declares no variables, so the dirty flags only record that a rebind is pending, and
 * executeBindings just clears them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makane.asianrest.R;

public class CountryItemBindingImpl extends CountryItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // countryName goes to slot 1 because slot 0 is always the root, which is why mapBindings
        // is asked for 2 slots.
        sViewsWithIds.put(R.id.countryName, 1);
    }

    private final ConstraintLayout mboundView0;
    /**
     * invalidateAll in the constructor replaces this with 1, the only flag this layout uses.
     */
    private long mDirtyFlags = -1L;

    public CountryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CountryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Tagging the root with this binding lets it be looked up again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no bindable variables, so every id is reported as unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

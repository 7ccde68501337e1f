/*
 * Binds the list item layout for CardItemBinding. It maps the root and three views found by id
 * into a four-slot array and hands the image and two text views to the base class. It declares no
 * variables, so setVariable rejects every id and executeBindings only clears the dirty mask.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makane.asianrest.R;

public class ListItemBinding extends CardItemBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 are found by view id; slot 0 is the root ConstraintLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.details, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private ListItemBinding(DataBindingComponent bindingComponent,
                            View root,
                            Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: details from slot 3,
        // image from slot 1, name from slot 2.
        super(bindingComponent, root, 0,
                (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        // Root
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);


        // add this layout to be tagged
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // nothing is bound, only the dirty state is cleared
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidation sets only bit 0x1. That keeps hasPendingBindings true until the
            // next executeBindings clears it.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since this binding has no variables to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Data binding for a reusable state layout that holds an image, a title, a description and a
 * button, all found by id, with the root itself serving as stateLayout. It binds no variables, so
 * executeBindings does nothing except clear the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makane.asianrest.R;

public class StateLayoutBindingImpl extends StateLayoutBinding
     {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.titleTV, 2);
        sViewsWithIds.put(R.id.descTV, 3);
        sViewsWithIds.put(R.id.button, 4);
    }

    public StateLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are five slots: 0 is the root, and 1 to 4 are the image, title, description and
        // button as listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StateLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor order, not slot order: button 4,
        // description 3, image 1, root 0, title 2.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // The root is the stateLayout field, so this clears the root's plain tag; the binding
        // itself is then stored under the R.id.dataBinding key.
        this.stateLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        // Clearing the flags is what lets hasPendingBindings report false after a pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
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

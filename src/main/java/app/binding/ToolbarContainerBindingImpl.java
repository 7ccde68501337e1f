/*
 * Binds a layout that holds an included toolbar and a content text view, with no variables of its
 * own. Its only work is to keep the included toolbar binding in step: invalidateAll,
 * hasPendingBindings and executeBindings each pass through to it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.makane.asianrest.R;

public class ToolbarContainerBindingImpl extends ContentToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The toolbar layout is included in the root, and its binding lands at index 1. The
        // content view is found by id at index 2.
        sIncludes.setIncludes(0, new String[]{"text_with_back_btn_toolbar"}, new int[]{1}, new int[]{R.layout.text_with_back_btn_toolbar});
        sViewsWithIds.put(R.id.content, 2);
    }
    // views
    private final ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public ToolbarContainerBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes,
            sViewsWithIds));
    }

    private ToolbarContainerBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // A local field count of 1 leaves a slot for the included toolbar binding.
        super(bindingComponent, root, 1
            , (MaterialTextView) bindings[2],
            (ToolbarLayoutBinding) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar's container, so the toolbar's rebind requests go through
        // this binding.
        setContainedBinding(this.toolbarLayout);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Work still pending in the toolbar also counts as pending here.
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        this.toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No views of its own are bound, so the pass only clears the flags and then runs the
            // toolbar.
            mDirtyFlags = 0;
        }
        // run the bindings of the included toolbar
        this.toolbarLayout.executePendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

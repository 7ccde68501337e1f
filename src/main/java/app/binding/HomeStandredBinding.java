/*
 * Wires the home screen's views and two included layouts into the inherited fields, then acts
 * mainly as a parent that forwards rebind work to those includes. Since it binds no variables,
 * executeBindings, hasPendingBindings and invalidateAll each clear, check or reset its own bit and
 * then delegate to the toolbar and state-layout bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;
import com.makane.asianrest.R;

/**
 * Binds fragment_home_standred, the standard store's home: its toolbar and state layout includes,
 * the tabs list, the shimmer placeholder, the content container and the store-unavailable text.
 * No variables of its own; bit 0x4 is the full rebind, 0x1 and 0x2 the two includes.
 */
public class HomeStandredBinding extends StoreBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: root 0, the two includes 1 and 2, the listed views 3 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Both includes sit inside the root view, index 0, and their bindings land in slots 1 and
        // 2.
        sIncludes.setIncludes(0, new String[]{"standard_home_toolbar", "state_layout"}, new int[]{1, 2},
                new int[]{R.layout.standard_home_toolbar, R.layout.state_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabsRecyclerView, 3);
        sViewsWithIds.put(R.id.shimmer_view_container, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.txt_store_unavailable, 6);
    }

    private long mDirtyFlags = -1L;

    public HomeStandredBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private HomeStandredBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (FrameLayout) bindings[5], (StateLayoutBinding) bindings[2],
                (ShimmerFrameLayout) bindings[4], (RecyclerView) bindings[3], (StandardHomeToolbarBindingBase) bindings[1],
                (MaterialTextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Registering each include as a contained binding makes its rebind requests go through
        // this binding.
        setContainedBinding(this.toolbarLayout);
        setContainedBinding(this.layoutState);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The includes are flushed here, so executing this binding also runs their pending
        // bindings.
        toolbarLayout.executePendingBindings();
        layoutState.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or either include still has work.
        return toolbarLayout.hasPendingBindings() || layoutState.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidation fans out to both includes before this binding's own rebind is requested.
        toolbarLayout.invalidateAll();
        layoutState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * The concrete binding for the product list screen, with a FrameLayout root. mapBindings fills
 * twelve slots: the root, two LinearLayout rows each holding two included shimmer grid cards, the
 * included state layout, the no-product view, and the refresh, recycler and shimmer container
 * views. With no variables, its passes only clear its own flag and forward to the five contained
 * bindings, the four cards and the state layout. invalidateAll, executeBindings and
 * hasPendingBindings all cover the same five children, so each one is invalidated, run and
 * checked.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.makane.asianrest.R;

public class ProductListFragmentBinding extends ProductListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots: 0 to 2 are the root and the two rows, 3 the no-product view, 4 to 7 the
        // shimmer cards, 8 the state layout, and 9 to 11 the views found by ID.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"state_layout"}, new int[]{8},
            new int[]{R.layout.state_layout});
        // Each row includes the same card layout twice. The index arrays place them in slots 4 and
        // 5, then 6 and 7.
        sIncludes.setIncludes(1, new String[]{"shimmer_grid_card", "shimmer_grid_card"}, new int[]{4, 5},
            new int[]{R.layout.shimmer_grid_card, R.layout.shimmer_grid_card});
        sIncludes.setIncludes(2, new String[]{"shimmer_grid_card", "shimmer_grid_card"}, new int[]{6, 7},
            new int[]{R.layout.shimmer_grid_card, R.layout.shimmer_grid_card});
        sViewsWithIds = new SparseIntArray();
        // These views carry no binding tag and are found by ID. Slot 3 holds a plain view that the
        // constructor passes to NoProductBinding.bind.
        sViewsWithIds.put(R.id.noProductLayout, 3);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.shimmer_view_container, 11);
    }

    private final FrameLayout mboundView0;
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView2;
    private final ShimmerGridCardBinding mboundView11;
    private final ShimmerGridCardBinding mboundView12;
    private final ShimmerGridCardBinding mboundView21;
    private final ShimmerGridCardBinding mboundView22;
    private long mDirtyFlags = -1L;

    private ProductListFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Slot 3 is bound only when a view was found there. Otherwise noProductLayout is null.
        super(bindingComponent, root, 1, (StateLayoutBinding) bindings[8],
            bindings[3] != null ? NoProductBinding.bind((View) bindings[3]) : null,
            (RecyclerView) bindings[10],
            (SwipeRefreshLayout) bindings[9], (ShimmerFrameLayout) bindings[11]);
        // The state layout is registered as contained, like the four cards below.
        this.setContainedBinding(this.layoutState);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The four shimmer cards in slots 4 to 7 are ShimmerGridCardBinding instances, each linked as
        // a contained binding.
        this.mboundView11 = (ShimmerGridCardBinding) bindings[4];
        this.setContainedBinding(this.mboundView11);
        this.mboundView12 = (ShimmerGridCardBinding) bindings[5];
        this.setContainedBinding(this.mboundView12);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (ShimmerGridCardBinding) bindings[6];
        this.setContainedBinding(this.mboundView21);
        this.mboundView22 = (ShimmerGridCardBinding) bindings[7];
        this.setContainedBinding(this.mboundView22);
        // Tagging the root lets the library return this binding for the view later instead of
        // building a new one.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public ProductListFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no variables to apply, the pass clears the flag and then runs each child's
            // pending bindings in turn.
            mDirtyFlags = 0;
        }
        mboundView11.executePendingBindings();
        mboundView12.executePendingBindings();
        mboundView21.executePendingBindings();
        mboundView22.executePendingBindings();
        layoutState.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any of the five children makes the whole binding pending. The checks
        // stop at the first that reports it.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (layoutState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this binding sets. Any non-zero value keeps hasPendingBindings
            // true until the next pass clears it.
            mDirtyFlags = 0x2L;
        }
        // Each child is invalidated before the rebind is requested, so the scheduled pass finds
        // all of them dirty.
        this.mboundView11.invalidateAll();
        this.mboundView12.invalidateAll();
        this.mboundView21.invalidateAll();
        this.mboundView22.invalidateAll();
        layoutState.invalidateAll();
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

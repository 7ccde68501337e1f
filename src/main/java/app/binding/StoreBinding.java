/*
 * Abstract base for the store screen binding. It holds the container, the included state and
 * toolbar bindings, the shimmer container, the tab list and the store-unavailable text. The
 * constructor only passes the field count on and stores these views.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class StoreBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final StateLayoutBinding layoutState;
    public final ShimmerFrameLayout shimmerViewContainer;
    public final RecyclerView tabsRecyclerView;
    public final StandardHomeToolbarBindingBase toolbarLayout;
    public final MaterialTextView txtStoreUnavailable;

    /**
     * mCount and mTotal are plain public fields with no setters declared here, so writing them
     * marks nothing dirty and requests no rebind.
     */
    public Integer mCount;

    public String mTotal;

    public StoreBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            FrameLayout container,
            StateLayoutBinding layoutState,
            ShimmerFrameLayout shimmerViewContainer,
            RecyclerView tabsRecyclerView,
            StandardHomeToolbarBindingBase toolbarLayout,
            MaterialTextView txtStoreUnavailable) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.layoutState = layoutState;
        this.shimmerViewContainer = shimmerViewContainer;
        this.tabsRecyclerView = tabsRecyclerView;
        this.toolbarLayout = toolbarLayout;
        this.txtStoreUnavailable = txtStoreUnavailable;
    }

}

/*
 * An abstract base for the product list layout binding. It holds the included state and no-product
 * layouts, the recycler, the swipe-refresh container and the shimmer placeholder. It declares no
 * variables or methods of its own. A subclass supplies the views through the constructor and
 * implements the binding passes.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ProductListBinding extends ViewDataBinding {

    public final StateLayoutBinding layoutState;

    /**
     * May be null. ProductListFragmentBinding passes null when no view filled its slot.
     */
    public final NoProductBinding noProductLayout;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public final ShimmerFrameLayout shimmerViewContainer;

    public ProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        StateLayoutBinding layoutState,
        NoProductBinding noProductLayout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
        ShimmerFrameLayout shimmerViewContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutState = layoutState;
        this.noProductLayout = noProductLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.shimmerViewContainer = shimmerViewContainer;
    }

}

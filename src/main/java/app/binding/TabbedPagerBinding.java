/*
 * Abstract binding base for a tabbed pager screen. It holds a TabLayout and a ViewPager2, a
 * shimmer loading container, a floating order-tracking label, a store-unavailable notice, and
 * nested state and toolbar bindings. Two variable fields, total and count, are declared, but this
 * class has no setters for them.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TabbedPagerBinding extends ViewDataBinding  {
    // views
    public final com.google.android.material.textview.MaterialTextView layoutFloatingOrderTracking;
    /**
     * layoutState and toolbarLayout are binding types for nested layouts, not plain views.
     */
    public final StateLayoutBinding layoutState;
    public final androidx.viewpager2.widget.ViewPager2 pager;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final BranchToolbarBinding toolbarLayout;
    public final com.google.android.material.textview.MaterialTextView txtStoreUnavailable;
    /**
     * mTotal is a String and mCount a boxed Integer; both stay null until assigned.
     */
    public java.lang.String mTotal;
    public java.lang.Integer mCount;

    public TabbedPagerBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.textview.MaterialTextView layoutFloatingOrderTracking
        , StateLayoutBinding layoutState
        , androidx.viewpager2.widget.ViewPager2 pager
        , com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer
        , com.google.android.material.tabs.TabLayout tabLayout
        , BranchToolbarBinding toolbarLayout
        , com.google.android.material.textview.MaterialTextView txtStoreUnavailable
    ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutFloatingOrderTracking = layoutFloatingOrderTracking;
        this.layoutState = layoutState;
        this.pager = pager;
        this.shimmerViewContainer = shimmerViewContainer;
        this.tabLayout = tabLayout;
        this.toolbarLayout = toolbarLayout;
        this.txtStoreUnavailable = txtStoreUnavailable;
    }
}

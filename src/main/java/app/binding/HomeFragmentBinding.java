/*
 * Concrete data-binding for the home screen layout, which has no variables of its own and mainly
 * coordinates included child layouts: a toolbar, a state layout, six shimmer tab placeholders and
 * eight shimmer card placeholders. The static tables tell mapBindings where each included layout
 * and id-bearing view goes in a 24-slot array, and the constructor picks views and child bindings
 * out of those slots. executeBindings, hasPendingBindings and invalidateAll each clear, test or
 * reset this binding's own flag and then repeat the call on every child binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.makane.asianrest.R;

public class HomeFragmentBinding extends TabbedPagerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout tabPlaceholderContainer;
    /**
     * Six tab placeholder bindings from slots 4 to 9, all inflated from the same shimmer tab
     * layout.
     */
    @NonNull
    private final ShimmerTabPlaceholderBinding tabPlaceholder1;
    @NonNull
    private final ShimmerTabPlaceholderBinding tabPlaceholder2;
    @NonNull
    private final ShimmerTabPlaceholderBinding tabPlaceholder3;
    @NonNull
    private final ShimmerTabPlaceholderBinding tabPlaceholder4;
    @NonNull
    private final ShimmerTabPlaceholderBinding tabPlaceholder5;
    @NonNull
    private final ShimmerTabPlaceholderBinding tabPlaceholder6;
    @NonNull
    private final LinearLayout cardPlaceholderContainer;
    /**
     * Eight card placeholder bindings from slots 10 to 17, all inflated from the same shimmer card
     * layout.
     */
    @NonNull
    private final ShimmerCardBinding cardPlaceholder1;
    @NonNull
    private final ShimmerCardBinding cardPlaceholder2;
    @NonNull
    private final ShimmerCardBinding cardPlaceholder3;
    @NonNull
    private final ShimmerCardBinding cardPlaceholder4;
    @NonNull
    private final ShimmerCardBinding cardPlaceholder5;
    @NonNull
    private final ShimmerCardBinding cardPlaceholder6;
    @NonNull
    private final ShimmerCardBinding cardPlaceholder7;
    @NonNull
    private final ShimmerCardBinding cardPlaceholder8;
    /**
     * Besides the -1 set in the constructor, only 16 is ever stored, by invalidateAll; with no
     * variables it just records that a rebind is pending.
     */
    private long mDirtyFlags;

    static {
        // There are 24 slots: 0 to 2 hold the root and the two placeholder containers, 3 to 18
        // hold included layouts, and 19 to 23 hold views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // Includes are keyed by the slot of the view containing them: the root holds the toolbar
        // in slot 3 and the state layout in slot 18.
        sIncludes.setIncludes(0, new String[]{"base_toolbar", "state_layout"}, new int[]{3, 18}, new int[]{R.layout.base_toolbar, R.layout.state_layout});
        // Container 1 includes the tab placeholder layout six times, one per slot from 4 to 9.
        sIncludes.setIncludes(1, new String[]{"shimmer_tab_placeholder", "shimmer_tab_placeholder", "shimmer_tab_placeholder", "shimmer_tab_placeholder", "shimmer_tab_placeholder", "shimmer_tab_placeholder"}, new int[]{4, 5, 6, 7, 8, 9}, new int[]{R.layout.shimmer_tab_placeholder, R.layout.shimmer_tab_placeholder, R.layout.shimmer_tab_placeholder, R.layout.shimmer_tab_placeholder, R.layout.shimmer_tab_placeholder, R.layout.shimmer_tab_placeholder});
        // Container 2 includes the card placeholder layout eight times, one per slot from 10 to
        // 17.
        sIncludes.setIncludes(2, new String[]{"shimmer_card_placeholder", "shimmer_card_placeholder", "shimmer_card_placeholder", "shimmer_card_placeholder", "shimmer_card_placeholder", "shimmer_card_placeholder", "shimmer_card_placeholder", "shimmer_card_placeholder"}, new int[]{10, 11, 12, 13, 14, 15, 16, 17}, new int[]{R.layout.shimmer_card_placeholder, R.layout.shimmer_card_placeholder, R.layout.shimmer_card_placeholder, R.layout.shimmer_card_placeholder, R.layout.shimmer_card_placeholder, R.layout.shimmer_card_placeholder, R.layout.shimmer_card_placeholder, R.layout.shimmer_card_placeholder});
        // Views found by id rather than by binding tag; these slot numbers must match the indexes
        // read in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 19);
        sViewsWithIds.put(R.id.shimmer_view_container, 20);
        sViewsWithIds.put(R.id.txt_store_unavailable, 21);
        sViewsWithIds.put(R.id.layoutFloatingOrderTracking, 22);
        sViewsWithIds.put(R.id.pager, 23);
    }

    private HomeFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The super constructor receives slots 22, 18, 23, 20, 19, 3 and 21 in the order its
        // parameters expect, with a local field count of 2; an index that disagrees with the
        // tables above would cast the wrong object.
        super(bindingComponent, root, 2, (MaterialTextView) bindings[22], (StateLayoutBinding) bindings[18], (ViewPager2) bindings[23], (ShimmerFrameLayout) bindings[20], (TabLayout) bindings[19], (BranchToolbarBinding) bindings[3], (MaterialTextView) bindings[21]);
        this.mDirtyFlags = -1L;
        // Each setContainedBinding links a child binding to this one, so the child's rebind
        // requests are forwarded here and run as part of this binding's pass.
        this.setContainedBinding(this.layoutState);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Tags are cleared once mapBindings has used them to locate views.
        this.rootLayout.setTag(null);
        this.tabPlaceholderContainer = (LinearLayout) bindings[1];
        this.tabPlaceholderContainer.setTag(null);
        this.tabPlaceholder1 = (ShimmerTabPlaceholderBinding) bindings[4];
        this.setContainedBinding(this.tabPlaceholder1);
        this.tabPlaceholder2 = (ShimmerTabPlaceholderBinding) bindings[5];
        this.setContainedBinding(this.tabPlaceholder2);
        this.tabPlaceholder3 = (ShimmerTabPlaceholderBinding) bindings[6];
        this.setContainedBinding(this.tabPlaceholder3);
        this.tabPlaceholder4 = (ShimmerTabPlaceholderBinding) bindings[7];
        this.setContainedBinding(this.tabPlaceholder4);
        this.tabPlaceholder5 = (ShimmerTabPlaceholderBinding) bindings[8];
        this.setContainedBinding(this.tabPlaceholder5);
        this.tabPlaceholder6 = (ShimmerTabPlaceholderBinding) bindings[9];
        this.setContainedBinding(this.tabPlaceholder6);
        this.cardPlaceholderContainer = (LinearLayout) bindings[2];
        this.cardPlaceholderContainer.setTag(null);
        this.cardPlaceholder1 = (ShimmerCardBinding) bindings[10];
        this.setContainedBinding(this.cardPlaceholder1);
        this.cardPlaceholder2 = (ShimmerCardBinding) bindings[11];
        this.setContainedBinding(this.cardPlaceholder2);
        this.cardPlaceholder3 = (ShimmerCardBinding) bindings[12];
        this.setContainedBinding(this.cardPlaceholder3);
        this.cardPlaceholder4 = (ShimmerCardBinding) bindings[13];
        this.setContainedBinding(this.cardPlaceholder4);
        this.cardPlaceholder5 = (ShimmerCardBinding) bindings[14];
        this.setContainedBinding(this.cardPlaceholder5);
        this.cardPlaceholder6 = (ShimmerCardBinding) bindings[15];
        this.setContainedBinding(this.cardPlaceholder6);
        this.cardPlaceholder7 = (ShimmerCardBinding) bindings[16];
        this.setContainedBinding(this.cardPlaceholder7);
        this.cardPlaceholder8 = (ShimmerCardBinding) bindings[17];
        this.setContainedBinding(this.cardPlaceholder8);
        this.setContainedBinding(this.toolbarLayout);
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 flags with 16 and invalidates every child before the first bind.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are cleared without being read, because nothing here depends on them; the
        // actual work is delegated to the children.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Each child runs its own pending bindings in a fixed order: toolbar, tab placeholders 1
        // to 6, card placeholders 1 to 8, then the state layout.
        toolbarLayout.executePendingBindings();
        tabPlaceholder1.executePendingBindings();
        tabPlaceholder2.executePendingBindings();
        tabPlaceholder3.executePendingBindings();
        tabPlaceholder4.executePendingBindings();
        tabPlaceholder5.executePendingBindings();
        tabPlaceholder6.executePendingBindings();
        cardPlaceholder1.executePendingBindings();
        cardPlaceholder2.executePendingBindings();
        cardPlaceholder3.executePendingBindings();
        cardPlaceholder4.executePendingBindings();
        cardPlaceholder5.executePendingBindings();
        cardPlaceholder6.executePendingBindings();
        cardPlaceholder7.executePendingBindings();
        cardPlaceholder8.executePendingBindings();
        layoutState.executePendingBindings();
    }

    /**
     * Public entry point: mapBindings walks the inflated view tree into a 24-element array using
     * the static tables, then the private constructor unpacks it.
     */
    public HomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the lock first, then each child in the same order as executeBindings;
            // the first child with pending work ends the search with true.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (tabPlaceholder1.hasPendingBindings()) {
            return true;
        }
        if (tabPlaceholder2.hasPendingBindings()) {
            return true;
        }
        if (tabPlaceholder3.hasPendingBindings()) {
            return true;
        }
        if (tabPlaceholder4.hasPendingBindings()) {
            return true;
        }
        if (tabPlaceholder5.hasPendingBindings()) {
            return true;
        }
        if (tabPlaceholder6.hasPendingBindings()) {
            return true;
        }
        if (cardPlaceholder1.hasPendingBindings()) {
            return true;
        }
        if (cardPlaceholder2.hasPendingBindings()) {
            return true;
        }
        if (cardPlaceholder3.hasPendingBindings()) {
            return true;
        }
        if (cardPlaceholder4.hasPendingBindings()) {
            return true;
        }
        if (cardPlaceholder5.hasPendingBindings()) {
            return true;
        }
        if (cardPlaceholder6.hasPendingBindings()) {
            return true;
        }
        if (cardPlaceholder7.hasPendingBindings()) {
            return true;
        }
        if (cardPlaceholder8.hasPendingBindings()) {
            return true;
        }
        if (layoutState.hasPendingBindings()) {
            return true;
        }
        // False only when this binding and all sixteen children are clean.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 16 rather than OR-ing it in discards the constructor's -1.
            this.mDirtyFlags = 16L;
        }
        // Every child is invalidated as well, so a full rebind also refreshes all included
        // layouts.
        toolbarLayout.invalidateAll();
        tabPlaceholder1.invalidateAll();
        tabPlaceholder2.invalidateAll();
        tabPlaceholder3.invalidateAll();
        tabPlaceholder4.invalidateAll();
        tabPlaceholder5.invalidateAll();
        tabPlaceholder6.invalidateAll();
        cardPlaceholder1.invalidateAll();
        cardPlaceholder2.invalidateAll();
        cardPlaceholder3.invalidateAll();
        cardPlaceholder4.invalidateAll();
        cardPlaceholder5.invalidateAll();
        cardPlaceholder6.invalidateAll();
        cardPlaceholder7.invalidateAll();
        cardPlaceholder8.invalidateAll();
        layoutState.invalidateAll();
        // Children forward their own rebind requests here because they are contained bindings;
        // this call covers this binding's own flag.
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are bound here, so every id is reported as unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

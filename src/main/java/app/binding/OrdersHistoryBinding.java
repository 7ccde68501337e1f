/*
 * Binds an orders-history layout made of three included child bindings and a list. Its one
 * variable, a no-orders flag, is forwarded to the included empty-state binding, and the toolbar
 * title is set on a full refresh. Bit 0x8 marks the flag and 0x10 the full refresh.
 * invalidateAll(), hasPendingBindings() and executeBindings() each reach all three children, so no
 * child is left stale or unreported.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.makane.asianrest.R;

public class OrdersHistoryBinding extends OrdersListBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 to 3 receive the toolbar, no-orders and state bindings, and
        // 4 is the list found by id.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"text_with_back_btn_toolbar", "view_no_orders_found_layout", "state_layout"}
            , new int[] {1, 2, 3}
            , new int[] {R.layout.text_with_back_btn_toolbar, R.layout.view_no_orders_found_layout, R.layout.state_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // pending binding changes, one bit per variable
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final EmptyStateBinding noOrdersLayout;

    public OrdersHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OrdersHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved, but onFieldChange() ignores all changes.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (StateLayoutBinding) bindings[3]
            , (ToolbarLayoutBinding) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Must be assigned before setContainedBinding and before invalidateAll() reaches it below.
        this.noOrdersLayout = (EmptyStateBinding) bindings[2];
        setContainedBinding(this.noOrdersLayout);
        setContainedBinding(this.stateLayout);
        setContainedBinding(this.toolbarLayout);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Boolean noOrdersFound = mNoOrdersFound;
        if ((0x18L & dirtyFlags) != 0) {

                // Runs on the flag bit or on a full refresh, so the child gets the current value,
                // possibly null, on the first bind. Example: flags of 0x10 give 0x18 & 0x10
                // non-zero, so both this call and the title below run.
                this.noOrdersLayout.setNoOrdersFound(noOrdersFound);
        }
        if ((0x10L & dirtyFlags) != 0) {
            // The title is set only on a full refresh; a later setNoOrdersFound() pass (0x8) skips
            // it.
            this.toolbarLayout.setTitle(getRoot().getResources().getString(R.string.fragment_orders_history));
        }
        // Every child is called on each pass, in toolbar, no-orders, state order. hasPendingBindings() and invalidateAll() use
        // the same order.
        this.toolbarLayout.executePendingBindings();
        this.noOrdersLayout.executePendingBindings();
        this.stateLayout.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the children in the same order they are executed; any dirty child makes the whole
        // binding report pending.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (noOrdersLayout.hasPendingBindings()) {
            return true;
        }
        if (stateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; a pending 0x8 is lost, but 0x10 still satisfies the 0x18
            // mask.
            mDirtyFlags = 0x10L;
        }
        this.toolbarLayout.invalidateAll();
        this.noOrdersLayout.invalidateAll();
        this.stateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setNoOrdersFound(@Nullable Boolean NoOrdersFound) {
        this.mNoOrdersFound = NoOrdersFound;
        synchronized(this) {
            // This bit must stay inside the 0x18 mask checked in executeBindings().
            mDirtyFlags |= 0x8L;
        }
        // 36 is the id setVariable() routes to this setter.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (36 == variableId) {
            // A non-Boolean value throws ClassCastException instead of returning false.
            setNoOrdersFound((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Concrete data binding for the order details screen. The constructor maps six views from the
 * inflated hierarchy, one of them an included toolbar binding, and then invalidateAll schedules a
 * first pass. setTotalPrice and setReorderIsVisible, or setVariable with IDs 67 and 46, store a
 * value, set a dirty bit and request a rebind. executeBindings later reads the bits under the
 * object lock, clears them, updates only the views whose inputs changed, and then lets the toolbar
 * binding run its own pending work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.makane.asianrest.R;

public class OrderDetailsBinding extends OrderReorderBinding {

    @Nullable
    private static final IncludedLayouts
            sIncludes;
    @Nullable
    private static final SparseIntArray
            sViewsWithIds;

    static {
        // There are six binding slots in total: the root at slot 0 includes the toolbar layout,
        // whose binding fills slot 3, while recyclerView and totalTxt are found by ID and fill
        // slots 4 and 5.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"text_with_back_btn_toolbar"},
                new int[]{3}, new int[]{R.layout.text_with_back_btn_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.totalTxt, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout
            mboundView0;
    // variables
    private long
            mDirtyFlags = -1L;

    public OrderDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OrderDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot layout: 4 is the list, 2 the reorder button, 3 the included
        // toolbar, 1 the total price text and 5 the total label.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[4]
                , (MaterialButton) bindings[2]
                , (ToolbarLayoutBinding) bindings[3]
                , (MaterialTextView) bindings[1]
                , (MaterialTextView) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reorderAllItemsBtn.setTag(null);
        // The toolbar binding is registered as contained, and the methods below also invalidate
        // and execute it.
        setContainedBinding(this.toolbarLayout);
        this.totalPriceTxt.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 flags with only the full-refresh bit 0x8, so the first
        // executeBindings sets the title, the button visibility and the price.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter running during this pass sets
        // bits that survive for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final java.lang.String totalPrice = mTotalPrice;
        final Boolean reorderIsVisible = mReorderIsVisible;
        boolean reorderIsVisibleSafeUnbox = false;
        int reorderIsVisibleSafeUnboxViewVISIBLEViewGONE = 0;
        java.lang.String toolbarLayoutAndroidStringFragmentOrderDetails = null;

        // Mask 0xc is reorder visibility (0x4) or full refresh (0x8); a null Boolean unboxes to
        // false, so the button stays GONE until true is set.
        if ((dirtyFlags & 0xcL) != 0) {



                // read ViewDataBinding.safeUnbox(reorderIsVisible)
                reorderIsVisibleSafeUnbox = ViewDataBinding.safeUnbox(reorderIsVisible);
            if((dirtyFlags & 0xcL) != 0) {
                if(reorderIsVisibleSafeUnbox) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read ViewDataBinding.safeUnbox(reorderIsVisible) ? View.VISIBLE : View.GONE
                reorderIsVisibleSafeUnboxViewVISIBLEViewGONE = ((reorderIsVisibleSafeUnbox) ? (View.VISIBLE) : (View.GONE));
        }
        // The title depends only on a string resource, so it is read on a full refresh alone.
        if ((dirtyFlags & 0x8L) != 0) {

                // read @string/fragment_order_details
                toolbarLayoutAndroidStringFragmentOrderDetails = getRoot().getResources().getString(R.string.fragment_order_details);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.reorderAllItemsBtn.setVisibility(reorderIsVisibleSafeUnboxViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.toolbarLayout.setTitle(toolbarLayoutAndroidStringFragmentOrderDetails);
        }
        // Mask 0xa is total price (0x2) or full refresh. For example, after only setTotalPrice the
        // flags are 0x2, which fails 0xc and 0x8 but passes 0xa, so just the price text is
        // updated.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.totalPriceTxt, totalPrice);
        }
        // Runs on every pass, even with no flags of its own, so the toolbar applies the title set
        // above and any changes it holds itself.
        toolbarLayout.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts too, so a caller waiting on this binding
        // also waits for the toolbar.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setTotalPrice(@Nullable java.lang.String value) {
        this.mTotalPrice = value;
        synchronized (this) {
            // OR-ing keeps the bits of earlier setters not yet applied; 67 is the same ID that
            // setVariable maps to this setter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        requestRebind();
    }

    @Override
    public void setReorderIsVisible(@Nullable Boolean value) {
                this.mReorderIsVisible = value;
        synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
        notifyPropertyChanged(46);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (46 == variableId) {
            setReorderIsVisible((Boolean) variable);
        } else if (67 == variableId) {
            setTotalPrice((java.lang.String) variable);
        } else {
            // Unknown IDs return false, so the caller can tell that the variable does not belong
            // to this layout.
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so field changes never trigger a rebind here.
        return false;
    }
}

/*
 * Binds the cart layout. It maps the inflated views into eight slots, wires the included toolbar
 * as a child binding and recomputes visibilities whenever the basket-empty variable changes.
 * Setters and invalidateAll() set bits in mDirtyFlags and request a rebind; executeBindings()
 * takes and clears those bits under the lock, then writes only the views whose bits are set. Bit
 * 0x2 marks the variable and 0x4 a full refresh, and the toolbar child is invalidated, checked and
 * executed along with this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makane.asianrest.R;

public class CartFragmentBindingImpl extends CartFragmentBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 to 4 are tagged views, 5 receives the included toolbar
        // binding, and 6 and 7 are views found by id.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0
            , new String[] {"text_with_back_btn_toolbar"}
            , new int[] {5}
            , new int[] {R.layout.text_with_back_btn_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_cart_container, 6);
        sViewsWithIds.put(R.id.txtEmpty, 7);
    }
    // pending binding changes, one bit per variable
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public CartFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CartFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (ToolbarLayoutBinding) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
        );
        // Clears the binding tags that mapBindings used to locate these views.
        this.checkoutBtn.setTag(null);
        this.layoutEmptyBasket.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbarLayout);
        this.totalPriceTxt.setTag(null);
        this.totalTxt.setTag(null);
        // Registers this binding on the root view so the data-binding library can look it up from
        // the view.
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
        Boolean isEmptyBasket = mIsEmptyBasket;
        // checkout button and totals are hidden only while the basket state is unknown
        int contentVisibility = View.VISIBLE;
        int emptyLayoutVisibility;
        // Mask 0x6 covers both the variable bit and the full-refresh bit, so the first bind
        // computes visibilities even if no value was ever set.
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns null into false. Traced: null gives the empty layout GONE and the
            // content GONE; true gives the empty layout VISIBLE and the content VISIBLE; false
            // gives the empty layout GONE and the content VISIBLE.
            boolean emptyBasket = ViewDataBinding.safeUnbox(isEmptyBasket);
            boolean isEmptyBasketNull = isEmptyBasket == null;
            if ((dirtyFlags & 0x6L) != 0) {
                if (emptyBasket) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (isEmptyBasketNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            emptyLayoutVisibility = emptyBasket ? View.VISIBLE : View.GONE;
            if (isEmptyBasketNull) {
                contentVisibility = View.GONE;
            }
        } else {
            // This value is read only under the same 0x6 test, which is false on this path.
            emptyLayoutVisibility = 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                this.checkoutBtn.setVisibility(contentVisibility);
                this.layoutEmptyBasket.setVisibility(emptyLayoutVisibility);
                this.totalPriceTxt.setVisibility(contentVisibility);
                this.totalTxt.setVisibility(contentVisibility);
        }
        // Only a full refresh (0x4) sets the toolbar title and back-button flag; a later
        // setIsEmptyBasket() pass skips them.
        if ((dirtyFlags & 0x4L) != 0) {
                this.toolbarLayout.setHideBackBtn(false);
                this.toolbarLayout.setTitle(getRoot().getResources().getString(R.string.fragment_basket));
        }
        // Called on every pass so pending changes in the toolbar child are flushed together with
        // this binding.
        this.toolbarLayout.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which drops a pending 0x2; the value is still applied
            // because 0x4 also satisfies the 0x6 mask and mIsEmptyBasket is read fresh.
            mDirtyFlags = 0x4L;
        }
        this.toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setIsEmptyBasket(@Nullable Boolean IsEmptyBasket) {
        this.mIsEmptyBasket = IsEmptyBasket;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 25 is the same id that setVariable() routes to this setter.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 25:
                // A non-Boolean value throws ClassCastException here instead of returning false.
                setIsEmptyBasket((Boolean) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks this binding dirty through
        // this path.
        return false;
    }
}

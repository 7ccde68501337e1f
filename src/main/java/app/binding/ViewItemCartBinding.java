/*
 * Binding for one cart line with two variables, cartItem (id 5) and isLastItem (id 29), plus a
 * nested quantity stepper binding. Each setter stores its value, ORs in its dirty bit, notifies
 * its property id and requests a pass. executeBindings takes a snapshot of the flags and clears
 * them under the lock. It then writes only the views whose own bit or the full-rebind bit is set.
 * The stepper gets its quantity from the cart item, is invalidated together with this binding and
 * is flushed at the end of every pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elnevik.storefrontapp.data.basket.models.CartItem;
import com.google.android.material.textview.MaterialTextView;
import com.makane.asianrest.R;

/**
 * Binds view_item_cart, one line of the cart: the product name, the line total, the quantity
 * stepper (an included view_plus_minus_layout) and a separator hidden under the last line.
 * Dirty bits: 0x1 the stepper include, 0x2 cartItem, 0x4 isLastItem, 0x8 full rebind.
 */
public class ViewItemCartBinding extends CartItemBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots. Slot 0 is the root. Slots 1 to 3 are views with expressions, found by their
        // binding tags. Slot 4 is the stepper include, and slots 5 to 7 come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"view_plus_minus_layout"}, new int[]{4},
                new int[]{R.layout.view_plus_minus_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.priceTxt, 6);
        sViewsWithIds.put(R.id.detailsText, 7);
    }

    private long mDirtyFlags = -1L;

    public ViewItemCartBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ViewItemCartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (MaterialTextView) bindings[7], (AppCompatImageView) bindings[5],
                (MaterialTextView) bindings[2], (QuantityBinding) bindings[4], (MaterialTextView) bindings[6],
                (MaterialTextView) bindings[1], (View) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Clears the binding tags that mapBindings used to locate these views, once the views are
        // stored in fields.
        this.titleTxt.setTag(null);
        this.newPriceTxt.setTag(null);
        this.viewSeparator.setTag(null);
        // Makes the stepper a child of this binding, so its rebind requests go through this
        // parent.
        setContainedBinding(this.plusMinusLayout);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setCartItem(CartItem cartItem) {
        this.mCartItem = cartItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void setIsLastItem(Boolean isLastItem) {
        this.mIsLastItem = isLastItem;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed in one locked step. A setter running during the pass
        // therefore sets a fresh bit and triggers another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartItem cartItem = mCartItem;
        // 0xa is the cartItem bit 0x2 plus the full-rebind bit 0x8. For example, after only
        // setCartItem the flags are 0x2, so the name, total and quantity are written while the
        // separator is left alone.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.titleTxt, cartItem != null ? cartItem.getName() : null);
            Double total = cartItem != null ? cartItem.getTotal() : null;
            // Uses Double.toString with no rounding or currency. A total of 12.5 shows as "12.5"
            // and 12.0 as "12.0". A null item or total clears the text.
            TextViewBindingAdapter.setText(this.newPriceTxt, total != null ? total.toString() : null);
            this.plusMinusLayout.setQuantity(cartItem != null ? cartItem.getQuantity() : null);
        }
        // 0xc is the isLastItem bit 0x4 plus 0x8. safeUnbox turns null into false, so the
        // separator shows unless isLastItem is exactly true.
        if ((dirtyFlags & 0xcL) != 0) {
            this.viewSeparator.setVisibility(safeUnbox(mIsLastItem) ? View.GONE : View.VISIBLE);
        }
        // Runs after setQuantity, so the stepper draws the quantity pushed in during this same
        // pass.
        this.plusMinusLayout.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the stepper also counts as pending for the row.
        return plusMinusLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        plusMinusLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (5 == variableId) {
            setCartItem((CartItem) variable);
        } else if (29 == variableId) {
            setIsLastItem((Boolean) variable);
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

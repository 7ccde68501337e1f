/*
 * Binds a priced check-box option from four variables: a free flag, the title, the price and the
 * currency. Each setter stores its value, sets one bit, notifies and requests a rebind;
 * executeBindings then updates price visibility, the check box label and the formatted price text,
 * each only when its own bit or the full bit is set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.makane.asianrest.R;

/**
 * Binds view_product_custom_fields_checkbox, one priced check box option: the box shows the title,
 * the price text "price currency" is hidden for a free option. Dirty bits: 0x1 isFree, 0x2 title,
 * 0x4 currency, 0x8 price, 0x10 full rebind.
 */
public class PriceCheckBoxBinding extends PriceCheckBoxBase {
    private long mDirtyFlags = -1L;

    public PriceCheckBoxBinding(DataBindingComponent bindingComponent, View root) {
        // No ids are looked up; the root, check box and price text reach slots 0 to 2 through
        // layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private PriceCheckBoxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialCheckBox) bindings[1], (MaterialTextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Both bound views lose the tags used to find them.
        this.checkBox.setTag(null);
        this.txtPrice.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static PriceCheckBoxBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Goes through DataBindingUtil instead of the constructor, which picks the binding class
        // registered for this layout.
        return DataBindingUtil.inflate(inflater, R.layout.view_product_custom_fields_checkbox, parent, attachToParent);
    }

    @Override
    public void setIsFree(Boolean isFree) {
        this.mIsFree = isFree;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        requestRebind();
    }

    @Override
    public void setCurrency(String currency) {
        this.mCurrency = currency;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void setPrice(String price) {
        this.mPrice = price;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Inverted: a null or false isFree leaves the price visible; only true hides it.
            this.txtPrice.setVisibility(safeUnbox(mIsFree) ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.checkBox, mTitle);
        }
        // 0x1c is the currency, price and full bits; example: after only setPrice, 0x8 & 0x1c is
        // nonzero, so the text is rebuilt from the new price with whatever currency is stored.
        if ((dirtyFlags & 0x1cL) != 0) {
            // Both values are passed as format arguments to the string resource, price first then
            // currency.
            TextViewBindingAdapter.setText(this.txtPrice,
                    this.txtPrice.getResources().getString(R.string.custom_fields_price_holder, mPrice, mCurrency));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full bit 0x10 passes every mask in executeBindings, so the first pass sets all
            // three view properties.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 8, 28, 42 and 65 map to currency, free flag, price and title; other ids return
        // false.
        if (8 == variableId) {
            setCurrency((String) variable);
        } else if (28 == variableId) {
            setIsFree((Boolean) variable);
        } else if (42 == variableId) {
            setPrice((String) variable);
        } else if (65 == variableId) {
            setTitle((String) variable);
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

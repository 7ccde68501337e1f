/*
 * Fills one rate row from five inputs: the title goes on the radio button, the description on its
 * own text, price and currency are combined through a string resource into the price text, and the
 * free flag hides that price. Each setter stores its value, sets its own dirty bit and requests a
 * rebind. executeBindings takes and clears the bits under the lock and updates only the views
 * whose inputs changed, with bit 0x20 from invalidateAll forcing all of them.
 */
package app.binding;

import android.view.View;

import com.makane.asianrest.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class RadioOptionBindingImpl extends RadioOptionBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the divider is mapped by id, to slot 4; the root takes slot 0 and the radio, price
        // text and description text take slots 1 to 3 from their binding tags.
        sViewsWithIds.put(R.id.divider, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RadioOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RadioOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radio.setTag(null);
        this.txtDesc.setTag(null);
        this.txtPrice.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The all-ones initial dirty value is replaced by 0x20, which every mask includes, so the
        // first pass binds every view.
        invalidateAll();
    }

    @Override
    public void setDescription(String description) {
        this.mDescription = description;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void setIsFree(Boolean isFree) {
        this.mIsFree = isFree;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public void setPrice(String price) {
        this.mPrice = price;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFree = mIsFree;
        java.lang.String priceText = null;
        java.lang.String title = mTitle;
        java.lang.String price = mPrice;
        java.lang.String description = mDescription;
        java.lang.String currency = mCurrency;

        boolean isFreeSafeUnbox = false;
        int txtPriceVisibility = 0;

        // 0x21 is isFree plus invalidation. A null isFree unboxes to false, so the price stays
        // VISIBLE; only TRUE hides it with GONE.
        if ((dirtyFlags & 0x21L) != 0) {

                isFreeSafeUnbox = safeUnbox(isFree);
            if((dirtyFlags & 0x21L) != 0) {
                if(isFreeSafeUnbox) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                txtPriceVisibility = (isFreeSafeUnbox) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // 0x38 joins currency (0x8), price (0x10) and invalidation, so changing either part
        // rebuilds the whole string; the two values are passed as format arguments in the order
        // price, currency.
        if ((dirtyFlags & 0x38L) != 0) {

                priceText = txtPrice.getResources().getString(R.string.custom_fields_price_holder, price, currency);
        }
        if ((dirtyFlags & 0x22L) != 0) {

                TextViewBindingAdapter.setText(this.radio, title);
        }
        if ((dirtyFlags & 0x24L) != 0) {

                TextViewBindingAdapter.setText(this.txtDesc, description);
        }
        if ((dirtyFlags & 0x38L) != 0) {

                TextViewBindingAdapter.setText(this.txtPrice, priceText);
        }
        if ((dirtyFlags & 0x21L) != 0) {

                // Visibility depends only on isFree, so a free row keeps its last price text while
                // hidden and shows it again when isFree turns false.
                this.txtPrice.setVisibility(txtPriceVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so only this binding's own dirty bits decide the answer.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x20 alone; every mask in executeBindings
                // includes it, so no pending change is lost.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public void setCurrency(String currency) {
        this.mCurrency = currency;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IsFree
        flag 1 (0x2L): Title
        flag 2 (0x4L): Description
        flag 3 (0x8L): Currency
        flag 4 (0x10L): Price
        flag 5 (0x20L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 8, 9, 28, 42 and 65 match the ones the setters pass to notifyPropertyChanged; an
        // unknown id returns false without touching any state, and a value of the wrong type
        // throws ClassCastException.
        if (8 == variableId) {
            setCurrency((String) variable);
        } else if (9 == variableId) {
            setDescription((String) variable);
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
        // The local field count is 0, so no observable field is watched and this always reports no
        // change.
        return false;
    }
}

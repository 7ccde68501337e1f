/*
 * Binds one priced radio option. The radio's text is the title, and a separate price text shows
 * price and currency through a string resource and is hidden for free options. The four setters
 * each set one bit (0x1 isFree, 0x2 title, 0x4 currency, 0x8 price) and request a rebind, with
 * 0x10 as full invalidation. executeBindings updates only the views tied to the bits that are set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.makane.asianrest.R;

public class RadioPriceItemBindingImpl extends PriceRadioBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public RadioPriceItemBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Three views: index 0 is the root, 1 the radio button and 2 the price text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes,
            sViewsWithIds));
    }

    private RadioPriceItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialRadioButton) bindings[1],
            (MaterialTextView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radio.setTag(null);
        this.txtPrice.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full invalidation, so the first pass writes the title, the price text and its
            // visibility.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void setIsFree(final Boolean isFree) {
        this.mIsFree = isFree;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public void setTitle(final String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        requestRebind();
    }

    @Override
    public void setPrice(final String price) {
        this.mPrice = price;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        requestRebind();
    }

    @Override
    public void setCurrency(final String currency) {
        this.mCurrency = currency;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Boolean isFree = mIsFree;
        final String title = mTitle;
        final String currency = mCurrency;
        final String price = mPrice;
        int txtPriceVisibility = 0;
        // 0x11 is the isFree bit plus full invalidation. A null isFree unboxes to false, so the
        // price stays visible.
        if ((dirtyFlags & 0x11L) != 0) {
            // read isFree ? View.GONE : View.VISIBLE
            boolean isFreeSafeUnbox = safeUnbox(isFree);
            if ((dirtyFlags & 0x11L) != 0) {
                if (isFreeSafeUnbox) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            // A free option removes the price with GONE, and its row closes up.
            txtPriceVisibility = isFreeSafeUnbox ? View.GONE : View.VISIBLE;
        }
        String priceText = null;
        // 0x1c covers price, currency and full invalidation, because the text needs both values.
        // The format receives price first and then currency, and either may be null. Example:
        // price "5" and currency "USD" are passed in that order.
        if ((dirtyFlags & 0x1cL) != 0) {
            // read txtPrice.resources.getString(R.string.custom_fields_price_holder, price, currency)
            priceText = this.txtPrice.getResources().getString(R.string.custom_fields_price_holder , price, currency);
        }
        // 0x12 is the title bit plus full invalidation.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.radio, title);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.txtPrice, priceText);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The text is written before the visibility, so a free option's hidden price text is
            // still kept current.
            this.txtPrice.setVisibility(txtPriceVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes ids 8, 28, 42 and 65 to their setters and returns false for any other id.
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

/*
 * Binds a Purchase and an is-last flag into a purchase row. The purchase drives the image, title
 * and price text, and the image is loaded through the app's binding component. The flag only
 * decides whether the bottom separator is shown. Each setter sets its own dirty bit (last flag
 * 0x1, purchase 0x2) and requests a rebind, invalidateAll sets 0x4, and executeBindings updates
 * only the views whose bits are set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.makane.asianrest.R;
import com.elnevik.storefrontapp.data.ordershistory.models.Purchase;
import com.elnevik.storefrontapp.data.ordershistory.models.UnitPrice;
import adapters.BindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PurchaseItemBindingImpl extends PurchaseItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Lists views that have an id but no binding expression; the details text is found here at
     * index 5, so the constructor leaves its tag alone.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final ConstraintLayout mboundView0;

    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.detailsText, 5);
    }

    public PurchaseItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: root 0, image 1, title 2, price 3, separator 4 and details text 5, matching
        // the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PurchaseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
        ) {
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[2]
            , (View) bindings[4]
            );
        this.mDirtyFlags = -1L;
        // Fails right away when no binding component was supplied, since executeBindings loads the
        // image through it.
        ensureBindingComponentIsNotNull(BindingComponent.class);
        this.imageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newPriceTxt.setTag(null);
        this.titleTxt.setTag(null);
        this.viewSeparator.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 above with the refresh bit 0x4, which both the 0x5 and 0x6 checks
        // include, so the first pass sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setIsLastItem(Boolean IsLastItem) {
        this.mIsLastItem = IsLastItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setPurchase(Purchase Purchase) {
        this.mPurchase = Purchase;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isLastItem = mIsLastItem;
        Purchase purchase = mPurchase;
        long isLastItemDirty = dirtyFlags & 0x5L;
        // VISIBLE at first, so the separator shows unless isLastItem is true; null counts as
        // false.
        int isLastItemViewGONEViewVISIBLE = View.VISIBLE;
        if (isLastItemDirty != 0) {
            boolean isLastItemSafeUnbox = ViewDataBinding.safeUnbox(isLastItem);
            if (isLastItemDirty != 0) {
                // 0x8 and 0x10 are local markers of the branch taken; the setters never set them.
                dirtyFlags |= isLastItemSafeUnbox ? 0x10L : 0x8L;
            }
            if (isLastItemSafeUnbox) {
                isLastItemViewGONEViewVISIBLE = View.GONE;
            }
        }
        long purchaseDirty = 0x6L & dirtyFlags;
        String priceText = null;
        String title;
        String imageUrl;
        // 0x6 is purchase or refresh. A null purchase leaves the title, image URL and price text
        // null, and a missing unit price leaves the price text null, so those views are cleared
        // rather than keeping old values.
        if (purchaseDirty != 0) {
            UnitPrice unitPrice;
            if (purchase != null) {
                title = purchase.getProductName();
                imageUrl = purchase.getImageUrl();
                unitPrice = purchase.getUnitPrice();
            } else {
                unitPrice = null;
                title = null;
                imageUrl = null;
            }
            Double price;
            String currency;
            if (unitPrice != null) {
                price = unitPrice.getAmount();
                currency = unitPrice.getCurrency();
            } else {
                currency = null;
                price = null;
            }
            // Double.toString gives "12.5" for 12.5. That text plus a space, and the currency,
            // are joined into one text; without a price the currency stands alone.
            if (price != null) {
                priceText = price.toString();
            }
            priceText = priceText == null ? currency : priceText + " " + currency;
        } else {
            title = null;
            imageUrl = null;
        }
        if (purchaseDirty != 0) {
            // Gets the URL plus fixed remaining arguments; a null purchase passes a null URL.
            mBindingComponent.getBindingComponent().loadImage(this.imageView, imageUrl, 0f, 0f, 0,
            false, 0f, null);
            TextViewBindingAdapter.setText(this.newPriceTxt, priceText);
            TextViewBindingAdapter.setText(this.titleTxt, title);
        }
        // The separator is touched only on last-flag or refresh passes, so setting a purchase
        // alone keeps its current visibility.
        if ((dirtyFlags & 0x5L) != 0) {
            this.viewSeparator.setVisibility(isLastItemViewGONEViewVISIBLE);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 29 and 44 are the ones the two setters pass to notifyPropertyChanged; other ids
        // return false and change nothing.
        if (29 == variableId) {
            setIsLastItem((Boolean) variable);
        } else if (44 == variableId) {
            setPurchase((Purchase) variable);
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

/*
 * Binds one product item view to three variables: a discount percentage, a Product and a flag that
 * shows the last-item block. Each setter stores its value, ORs in its own dirty bit, notifies its
 * property id and requests a rebind. executeBindings then snapshots and clears the flags and
 * updates only the views whose masks match. The product drives the title, description, both price
 * texts, the thumbnail and the visibility of the discount and old-price texts. The percentage
 * drives the discount text, and the flag drives the last-item layout's visibility. Images load
 * through the supplied binding component, which the constructor requires.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.makane.asianrest.R;
import com.elnevik.storefrontapp.data.product.models.Product;

import androidx.databinding.adapters.TextViewBindingAdapter;
import adapters.BindingComponent;

/**
 * Dirty bits are 0x1 percentage, 0x2 product, 0x4 showLastItem, and 0x8, which invalidateAll() sets. Bits 16
 * to 128 are only ORed into the local copy in executeBindings().
 */
public class ViewItemProductsBindingImpl extends ViewItemProductsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 8 to 12 hold views found only by ID. The root and the tagged views take slots 0 to
        // 7, thirteen slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customLabelTV, 8);
        sViewsWithIds.put(R.id.line1, 9);
        sViewsWithIds.put(R.id.line2, 10);
        sViewsWithIds.put(R.id.noItemsTV, 11);
        sViewsWithIds.put(R.id.line3, 12);
    }

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    private ViewItemProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialTextView) bindings[8],
            (MaterialTextView) bindings[3],
            (MaterialTextView) bindings[6], (ConstraintLayout) bindings[7], (View) bindings[9],
            (View) bindings[10], (View) bindings[12], (MaterialTextView) bindings[4],
            (MaterialTextView) bindings[11], (MaterialTextView) bindings[5],
            (AppCompatImageView) bindings[2],
            (MaterialTextView) bindings[1]);
        // executeBindings() reaches the image loader through mBindingComponent, so a component must be supplied.
        ensureBindingComponentIsNotNull(BindingComponent.class);
        // Bound views arrive with the binding tags mapBindings used to locate them. Once mapped,
        // those tags are cleared.
        this.descTV.setTag(null);
        this.discountTV.setTag(null);
        this.lastItemLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newPriceTV.setTag(null);
        this.oldPriceTV.setTag(null);
        this.thumbIV.setTag(null);
        this.titleTV.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public ViewItemProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, so the whole pass works from one snapshot even if a
        // setter runs meanwhile.
        Integer percentage = mPercentage;
        java.lang.String percentageToString = null;
        Product product = mProduct;
        java.lang.String productName = null;
        com.elnevik.storefrontapp.data.product.models.Price productPrice = null;
        java.lang.String priceToString = null;

        java.lang.String priceRange = null;
        java.lang.String imagesText = null;
        java.lang.String plainDescription = null;
        com.elnevik.storefrontapp.data.product.models.Promotions productPromotions = null;
        java.lang.Boolean showLastItem = mShowLastItem;
        boolean showLastItemBoolean = false;
        int promotionsVisibility;

        // 0x9 covers a new percentage (0x1) or the full pass from invalidateAll() (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
            if (percentage != null) {
                percentageToString = percentage.toString();
            }
            // For example, a percentage of 15 gives the text 15%.
            percentageToString = percentageToString + "%";
        }
        boolean shouldShowPromotionCode;
        // 0xa covers a new product (0x2) or a full pass (0x8). A null product leaves every derived
        // value null, so the texts are set to null and the promotion views hidden.
        if ((dirtyFlags & 0xaL) != 0) {
            if (product != null) {
                productName = product.getName();
                productPrice = product.getPrice();
                priceRange = product.getPriceRange();
                imagesText = product.getImagesText();
                plainDescription = product.getPlainDescription();
                productPromotions = product.getPromotions();
            }
            // The old-price text gets the formatted Price, while the new-price text gets the price
            // range.
            if (productPrice != null) {
                priceToString = productPrice.getFormatted();
            }
            shouldShowPromotionCode = (productPromotions != null);
            if ((dirtyFlags & 0xaL) != 0) {
                if (shouldShowPromotionCode) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            // VISIBLE with promotions, GONE without.
            promotionsVisibility = shouldShowPromotionCode ? View.VISIBLE : View.GONE;
        } else {
            // 0 equals View.VISIBLE but is never applied, because the views it feeds are updated
            // only under the same 0xa mask.
            promotionsVisibility = 0;
        }
        boolean showLastItemSafeUnbox;
        // 0xc covers a new showLastItem (0x4) or a full pass. safeUnbox turns a null Boolean into
        // false, so null hides the layout.
        if ((dirtyFlags & 0xcL) != 0) {
            showLastItemSafeUnbox = ViewDataBinding.safeUnbox(showLastItem);
            if ((dirtyFlags & 0xcL) != 0) {
                if (showLastItemSafeUnbox) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
            showLastItemBoolean = showLastItemSafeUnbox;
        }
        int lastItemVisibility;
        if ((dirtyFlags & 0xcL) != 0) {
            lastItemVisibility = showLastItemBoolean ? View.VISIBLE : View.GONE;
        } else {
            // As with promotions, this default is unused, because lastItemLayout is updated only
            // when 0xc is set.
            lastItemVisibility = 0;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.descTV, plainDescription);
            this.discountTV.setVisibility(promotionsVisibility);
            TextViewBindingAdapter.setText(this.newPriceTV, priceRange);
            TextViewBindingAdapter.setText(this.oldPriceTV, priceToString);
            this.oldPriceTV.setVisibility(promotionsVisibility);
            // Only the image source changes with the product. Every other argument to loadImage is
            // the same on each call.
            mBindingComponent.getBindingComponent().loadImage(this.thumbIV, imagesText, 0.0F, 0.0F, 0, false, 0.0F, null);
            TextViewBindingAdapter.setText(this.titleTV, productName);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // This comes after the 0xa block, so on a full pass the discount view gets its
            // visibility first and then its text.
            TextViewBindingAdapter.setText(this.discountTV, percentageToString);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.lastItemLayout.setVisibility(lastItemVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings() includes 0x8, so this forces all views to rebind. It also replaces
            // the initial -1.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setPercentage(Integer Percentage) {
        this.mPercentage = Percentage;
        synchronized (this) {
            // The bit is ORed in, not assigned, so bits from other setters made before the pending
            // pass runs are kept and one pass handles them all.
            mDirtyFlags |= 0x1L;
        }
        // 41 is the same id that setVariable routes to setPercentage.
        notifyPropertyChanged(41);
        requestRebind();
    }

    @Override
    public void setProduct(Product Product) {
        this.mProduct = Product;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 43 matches the id that setVariable routes to setProduct.
        notifyPropertyChanged(43);
        requestRebind();
    }

    @Override
    public void setShowLastItem(Boolean ShowLastItem) {
        this.mShowLastItem = ShowLastItem;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // 56 matches the id that setVariable routes to setShowLastItem.
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 41, 43 and 56 go to the three typed setters, and each cast throws ClassCastException
        // on a value of the wrong type. Any other id returns false, telling the caller this
        // binding has no such variable.
        if (41 == variableId) {
            setPercentage((Integer) variable);
        } else if (43 == variableId) {
            setProduct((Product) variable);
        } else if (56 == variableId) {
            setShowLastItem((Boolean) variable);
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

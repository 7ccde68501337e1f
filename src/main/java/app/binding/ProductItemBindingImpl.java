/*
 * Binds one product tile: the title, two price texts, a discount percentage and a thumbnail.
 * setPercentage and setProduct each store their value, set 0x1 or 0x2 and request a rebind, and
 * 0x8 stands for full invalidation. executeBindings reads one snapshot, updates the discount text
 * on 0x9 and updates the product views on 0xa. The thumbnail loads through the
 * DataBindingComponent's loadImage, so the constructor requires a component.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import adapters.BindingComponent;
import com.google.android.material.textview.MaterialTextView;
import com.makane.asianrest.R;
import com.elnevik.storefrontapp.data.product.models.Price;
import com.elnevik.storefrontapp.data.product.models.Product;
import com.elnevik.storefrontapp.data.product.models.Promotions;
import com.elnevik.storefrontapp.utils.SquareFrameLayout;

public class ProductItemBindingImpl extends ProductItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * imgLayout and customLabelTV have ids but no bound expressions, so they are found by id at
     * indexes 6 and 7 and their tags are not cleared.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imgLayout, 6);
        sViewsWithIds.put(R.id.customLabelTV, 7);
    }
    // views
    private final ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public ProductItemBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // The array has eight slots: the root at 0, the bound views at 1 to 5 and the id-only
        // views at 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes,
            sViewsWithIds));
    }

    private ProductItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The first view passed is the custom label found by id at index 7. The rest follow the
        // order the parent constructor expects.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[7],
            (MaterialTextView) bindings[5],
            (SquareFrameLayout) bindings[6],
            (MaterialTextView) bindings[3],
            (MaterialTextView) bindings[4],
            (AppCompatImageView) bindings[1],
            (MaterialTextView) bindings[2]);
        // Throws if no DataBindingComponent was given, because executeBindings loads the thumbnail
        // through it.
        this.ensureBindingComponentIsNotNull(BindingComponent.class);
        this.discountTV.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newPriceTV.setTag(null);
        this.oldPriceTV.setTag(null);
        this.thumbIV.setTag(null);
        this.titleTV.setTag(null);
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
            // Full invalidation, so the first pass fills the discount text and all product views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setPercentage(final Integer percentage) {
        this.mPercentage = percentage;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    @Override
    public void setProduct(final Product product) {
        this.mProduct = product;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Integer percentage = mPercentage;
        final Product product = mProduct;
        // read (percentage != null ? percentage.toString() : null) + "%"
        final String percentageText = (dirtyFlags & 0x9L) != 0 ? (percentage != null ? percentage.toString() : null) + "%" : null;
        int promotionsVisibility = 0;
        String productName = null;
        String productImagesText = null;
        String productPriceRange = null;
        String productPriceFormatted = null;
        // 0xa is the product bit plus full invalidation. A null product leaves every text null and
        // counts as having no promotions.
        if ((dirtyFlags & 0xaL) != 0) {
            Price productPrice = null;
            Promotions productPromotions = null;
            if (product != null) {
                // read product.getName()
                productName = product.getName();
                // read product.price
                productPrice = product.getPrice();
                // read product.priceRange
                productPriceRange = product.getPriceRange();
                // read product.imagesText
                productImagesText = product.getImagesText();
                // read product.promotions
                productPromotions = product.getPromotions();
            }
            if (productPrice != null) {
                // The formatted price goes to the old-price view, and the price range goes to the
                // new-price view.
                productPriceFormatted = productPrice.getFormatted();
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (productPromotions != null) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            // discount and old price are only shown when the product has promotions
            promotionsVisibility = productPromotions != null ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.discountTV, percentageText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The discount and the old price share one visibility, so both are removed with GONE
            // for a product without promotions and for a null product.
            this.discountTV.setVisibility(promotionsVisibility);
            TextViewBindingAdapter.setText(this.newPriceTV, productPriceRange);
            TextViewBindingAdapter.setText(this.oldPriceTV, productPriceFormatted);
            this.oldPriceTV.setVisibility(promotionsVisibility);
            // Runs on every product change, with a null images text when the product is null; the
            // other arguments are fixed constants.
            this.mBindingComponent.getBindingComponent().loadImage(this.thumbIV, productImagesText, 0.0F, 0.0F, 0, false, 0.0F, null);
            TextViewBindingAdapter.setText(this.titleTV, productName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes ids 41 and 43 to their setters and returns false for any other id. A value of the
        // wrong type throws ClassCastException at the cast.
        if (41 == variableId) {
            setPercentage((Integer) variable);
        } else if (43 == variableId) {
            setProduct((Product) variable);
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

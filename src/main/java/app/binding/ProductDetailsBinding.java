/*
 * Binds the product details screen: the product fields, the quantity, the visibility of the ad
 * banner and single ad, the single ad image, and an included toolbar. Each setter stores its
 * value, sets its dirty bit and requests a rebind. executeBindings snapshots and clears the bits,
 * derives texts and visibilities for each group, writes only the affected views and ends by
 * running the toolbar's own pending bindings. Images load through the DataBindingComponent, so the
 * constructor requires one. invalidateAll and hasPendingBindings also cover the included toolbar
 * binding, which keeps parent and child in step.
 */
package app.binding;

import adapters.BindingComponent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.elnevik.storefrontapp.data.product.models.Product;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.makane.asianrest.R;
import com.smarteist.autoimageslider.SliderView;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Binding for the product details screen. The views are final and set once in the
 * constructor. The six bindable variables are public, boxed and nullable, so readers of mQuantity
 * or the Boolean flags must allow for null.
 *
 * Product page binding; dirty bits are 0x1 toolbar, 0x2 item, 0x4 showStandardCartIcon, 0x8
 * showSingleAd, 0x10 showAds, 0x20 quantity, 0x40 singleAdImage, 0x80 full invalidation.
 */
public class ProductDetailsBinding extends ViewDataBinding {

    /**
     * The ads banner container.
     */
    public final MaterialCardView adsBannerContainer;

    /**
     * The ads banner slider.
     */
    public final SliderView adsBannerSlider;

    /**
     * The btn add quantity.
     */
    public final MaterialButton btnAddQuantity;

    /**
     * The btn add to Cart.
     */
    public final MaterialButton btnAddToCart;

    /**
     * The btn remove quantity.
     */
    public final MaterialButton btnRemoveQuantity;

    /**
     * The fragment custom fields.
     */
    public final FragmentContainerView fragmentCustomFields;

    /**
     * The fragment variants.
     */
    public final FragmentContainerView fragmentVariants;

    /**
     * The image slider.
     */
    public final SliderView imageSlider;

    /**
     * The img product.
     */
    public final AppCompatImageView imgProduct;

    /**
     * The single ad image.
     */
    public final AppCompatImageView imgSingleAd;

    /**
     * The layout quantity.
     */
    public final ConstraintLayout layoutQuantity;

    /**
     * The nested scroll view.
     */
    public final NestedScrollView nestedScrollView;

    /**
     * The out of stock layer.
     */
    public final FrameLayout outOfStockLayer;

    /**
     * The refresh layout.
     */
    public final SwipeRefreshLayout refreshLayout;

    /**
     * The toolbar layout.
     */
    public final ToolbarLayoutBinding toolbarLayout;

    /**
     * The txt custom label.
     */
    public final MaterialTextView txtCustomLabel;

    /**
     * The txt name.
     */
    public final MaterialTextView txtName;

    /**
     * The txt old price.
     */
    public final MaterialTextView txtOldPrice;

    /**
     * The txt price.
     */
    public final MaterialTextView txtPrice;

    /**
     * The txt quantity.
     */
    public final MaterialTextView txtQuantity;

    /**
     * The txt quantity num.
     */
    public final MaterialTextView txtQuantityNum;

    /**
     * The webviewDesc.
     */
    public final WebView webviewDesc;

    /**
     * The product.
     */
    public Product mItem;

    /**
     * The quantity.
     */
    public Integer mQuantity;

    /**
     * Whether the standard cart icon is shown.
     */
    public Boolean mShowStandardCartIcon;

    /**
     * Whether the ads are shown.
     */
    public Boolean mShowAds;

    /**
     * Whether the single ad is shown.
     */
    public Boolean mShowSingleAd;

    /**
     * The single ad image.
     */
    public String mSingleAdImage;

    /**
     * Only stores the views. Tag clearing, registering the contained toolbar binding and the first
     * invalidation all happen in the private constructor.
     */
    public ProductDetailsBinding(Object bindingComponent, View root, int localFieldCount,
                                 MaterialCardView adsBannerContainer, SliderView adsBannerSlider,
                                 MaterialButton btnAddQuantity, MaterialButton btnAddToCart,
                                 MaterialButton btnRemoveQuantity, FragmentContainerView fragmentCustomFields,
                                 FragmentContainerView fragmentVariants, SliderView imageSlider,
                                 AppCompatImageView imgProduct, AppCompatImageView imgSingleAd,
                                 ConstraintLayout layoutQuantity, NestedScrollView nestedScrollView,
                                 FrameLayout outOfStockLayer, SwipeRefreshLayout refreshLayout,
                                 ToolbarLayoutBinding toolbarLayout, MaterialTextView txtCustomLabel,
                                 MaterialTextView txtName, MaterialTextView txtOldPrice,
                                 MaterialTextView txtPrice, MaterialTextView txtQuantity,
                                 MaterialTextView txtQuantityNum, WebView webviewDesc) {
        super(bindingComponent, root, localFieldCount);

        this.adsBannerContainer = adsBannerContainer;
        this.adsBannerSlider = adsBannerSlider;
        this.btnAddQuantity = btnAddQuantity;
        this.btnAddToCart = btnAddToCart;
        this.btnRemoveQuantity = btnRemoveQuantity;
        this.fragmentCustomFields = fragmentCustomFields;
        this.fragmentVariants = fragmentVariants;
        this.imageSlider = imageSlider;
        this.imgProduct = imgProduct;
        this.imgSingleAd = imgSingleAd;
        this.layoutQuantity = layoutQuantity;
        this.nestedScrollView = nestedScrollView;
        this.outOfStockLayer = outOfStockLayer;
        this.refreshLayout = refreshLayout;
        this.toolbarLayout = toolbarLayout;
        this.txtCustomLabel = txtCustomLabel;
        this.txtName = txtName;
        this.txtOldPrice = txtOldPrice;
        this.txtPrice = txtPrice;
        this.txtQuantity = txtQuantity;
        this.txtQuantityNum = txtQuantityNum;
        this.webviewDesc = webviewDesc;
    }


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The included-layouts table has 23 slots, like the bindings array. The toolbar layout is
        // included inside the view at index 0, and its binding lands at index 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, new String[]{"text_with_back_btn_toolbar"},
                new int[]{12}, new int[]{R.layout.text_with_back_btn_toolbar});
        // These views have ids but no bound expressions, so they are found by id at indexes 13 to
        // 22 and their tags are not cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 13);
        sViewsWithIds.put(R.id.nestedScrollView, 14);
        sViewsWithIds.put(R.id.imageSlider, 15);
        sViewsWithIds.put(R.id.outOfStockLayer, 16);
        sViewsWithIds.put(R.id.webviewDesc, 17);
        sViewsWithIds.put(R.id.txtQuantity, 18);
        sViewsWithIds.put(R.id.btnAddQuantity, 19);
        sViewsWithIds.put(R.id.btnRemoveQuantity, 20);
        sViewsWithIds.put(R.id.fragmentVariants, 21);
        sViewsWithIds.put(R.id.fragmentCustomFields, 22);
    }

    // views
    @NonNull
    private ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public ProductDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 23-slot array: bound views at 0 to 11, the toolbar binding at 12 and
        // the id-only views at 13 to 22.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ProductDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, which leaves one slot for the included toolbar
        // binding registered below.
        this(bindingComponent, root, 1
                , (com.google.android.material.card.MaterialCardView) bindings[6]
                , (com.smarteist.autoimageslider.SliderView) bindings[7]
                , (com.google.android.material.button.MaterialButton) bindings[19]
                , (com.google.android.material.button.MaterialButton) bindings[11]
                , (com.google.android.material.button.MaterialButton) bindings[20]
                , (androidx.fragment.app.FragmentContainerView) bindings[22]
                , (androidx.fragment.app.FragmentContainerView) bindings[21]
                , (com.smarteist.autoimageslider.SliderView) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.core.widget.NestedScrollView) bindings[14]
                , (android.widget.FrameLayout) bindings[16]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
                , (ToolbarLayoutBinding) bindings[12]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[18]
                , (com.google.android.material.textview.MaterialTextView) bindings[10]
                , (android.webkit.WebView) bindings[17]
        );
        // Throws unless a DataBindingComponent was supplied, because executeBindings calls
        // getBindingComponent() to load both images.
        ensureBindingComponentIsNotNull(BindingComponent.class);
        this.adsBannerContainer.setTag(null);
        this.adsBannerSlider.setTag(null);
        this.btnAddToCart.setTag(null);
        this.imgProduct.setTag(null);
        this.imgSingleAd.setTag(null);
        this.layoutQuantity.setTag(null);
        // mboundView0 is assigned after the delegated constructor call, which is why it is not
        // final here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests go through this binding.
        setContainedBinding(this.toolbarLayout);
        this.txtCustomLabel.setTag(null);
        this.txtName.setTag(null);
        this.txtOldPrice.setTag(null);
        this.txtPrice.setTag(null);
        this.txtQuantityNum.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets 0x80, so the first pass writes every view and the fixed toolbar settings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so a setter that runs after the flags were cleared
        // takes effect only in the next pass.
        final Product item = mItem;
        final Boolean showSingleAd = mShowSingleAd;
        final Boolean showAds = mShowAds;
        final Integer quantity = mQuantity;
        final String singleAdImage = mSingleAdImage;
        boolean itemNotNull = false;
        int itemNotNullViewVISIBLEViewINVISIBLE = 0;
        boolean itemPromotionsNotNull = false;
        int itemPromotionsNotNullViewVISIBLEViewGONE = 0;
        com.elnevik.storefrontapp.data.product.models.Promotions itemPromotions = null;
        java.lang.String itemPriceRange = null;
        boolean showSingleAdSafeUnbox = false;
        int showSingleAdSafeUnboxViewINVISIBLEViewVISIBLE = 0;
        int showSingleAdViewVISIBLEViewINVISIBLE = 0;
        boolean showAdsSafeUnbox = false;
        int showAdsSafeUnboxViewVISIBLEViewGONE = 0;
        java.lang.String quantityToString = null;
        boolean itemCustomLabelNotNull = false;
        int itemCustomLabelNotNullViewVISIBLEViewGONE = 0;
        java.lang.String itemCustomLabel = null;
        java.lang.String itemImagesText = null;
        java.lang.String itemName = null;

        com.elnevik.storefrontapp.data.product.models.Price itemPrice = null;
        java.lang.String itemPriceOldPrice = null;

        // 0x82 is the item bit plus full invalidation. A null item leaves all texts null and
        // treats the promotions and the custom label as absent.
        if ((dirtyFlags & 0x82L) != 0) {



                // All getter calls are guarded, so a null item never reaches them.
                if (item != null) {
                    // read item.getPromotions()
                    itemPromotions = item.getPromotions();
                    // read item.getPriceRange()
                    itemPriceRange = item.getPriceRange();
                    // read item.getImagesText()
                    itemImagesText = item.getImagesText();
                    // read item.getCustomLabel()
                    itemCustomLabel = item.getCustomLabel();
                    // read item.getName()
                    itemName = item.getName();
                    // read item.getPrice()
                    itemPrice = item.getPrice();
                }


                // read item != null
                itemNotNull = item != null;
            if((dirtyFlags & 0x82L) != 0) {
                if(itemNotNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read item != null ? View.VISIBLE : View.INVISIBLE
                itemNotNullViewVISIBLEViewINVISIBLE = ((itemNotNull) ? (View.VISIBLE) : (View.INVISIBLE));
                // read item.getPromotions() != null
                itemPromotionsNotNull = (itemPromotions) != (null);
            if((dirtyFlags & 0x82L) != 0) {
                if(itemPromotionsNotNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read item.getPromotions() != null ? View.VISIBLE : View.GONE
                itemPromotionsNotNullViewVISIBLEViewGONE = ((itemPromotionsNotNull) ? (View.VISIBLE) : (View.GONE));
                // read item.getCustomLabel() != null
                itemCustomLabelNotNull = (itemCustomLabel) != (null);
            if((dirtyFlags & 0x82L) != 0) {
                if(itemCustomLabelNotNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read item.getCustomLabel() != null ? View.VISIBLE : View.GONE
                itemCustomLabelNotNullViewVISIBLEViewGONE = ((itemCustomLabelNotNull) ? (View.VISIBLE) : (View.GONE));
            // The old price needs a non-null price object. Without one it stays null.
            if (itemPrice != null) {
                // read item.getPrice().getOldPrice()
                itemPriceOldPrice = itemPrice.getOldPrice();
            }
        }

        // 0x88 is the single-ad bit plus full invalidation. The two results are opposites: true
        // shows the single ad image and makes the slider INVISIBLE, while false or null does the
        // reverse.
        if ((dirtyFlags & 0x88L) != 0) {



                // read ViewDataBinding.safeUnbox(showSingleAd)
                showSingleAdSafeUnbox = ViewDataBinding.safeUnbox(showSingleAd);
            if((dirtyFlags & 0x88L) != 0) {
                if(showSingleAdSafeUnbox) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read ViewDataBinding.safeUnbox(showSingleAd) ? View.INVISIBLE : View.VISIBLE
                showSingleAdSafeUnboxViewINVISIBLEViewVISIBLE = ((showSingleAdSafeUnbox) ? (View.INVISIBLE) : (View.VISIBLE));
                // read ViewDataBinding.safeUnbox(showSingleAd) ? View.VISIBLE : View.INVISIBLE
                showSingleAdViewVISIBLEViewINVISIBLE = ((showSingleAdSafeUnbox) ? (View.VISIBLE) : (View.INVISIBLE));
        }

        // 0x90 is the showAds bit plus full invalidation. True shows the banner container; false
        // or null removes it with GONE.
        if ((dirtyFlags & 0x90L) != 0) {



                // read ViewDataBinding.safeUnbox(showAds)
                showAdsSafeUnbox = ViewDataBinding.safeUnbox(showAds);
            if((dirtyFlags & 0x90L) != 0) {
                if(showAdsSafeUnbox) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read ViewDataBinding.safeUnbox(showAds) ? View.VISIBLE : View.GONE
                showAdsSafeUnboxViewVISIBLEViewGONE = ((showAdsSafeUnbox) ? (View.VISIBLE) : (View.GONE));
        }

        // 0xa0 is the quantity bit plus full invalidation. A null quantity unboxes to 0, so the
        // label reads "0", and a quantity of 3 reads "3". No range check is made.
        if ((dirtyFlags & 0xa0L) != 0) {



                // read String.valueOf(ViewDataBinding.safeUnbox(quantity))
                quantityToString = String.valueOf(ViewDataBinding.safeUnbox(quantity));
        }
        // The writes run only after every value is computed, each under the same mask as the value
        // it uses.
        if ((dirtyFlags & 0x90L) != 0) {

            this.adsBannerContainer.setVisibility(showAdsSafeUnboxViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // The slider and the single ad image get opposite visibilities from the same flag, so
            // exactly one of them is visible.
            this.adsBannerSlider.setVisibility(showSingleAdSafeUnboxViewINVISIBLEViewVISIBLE);
            this.imgSingleAd.setVisibility(showSingleAdViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.btnAddToCart.setVisibility(itemNotNullViewVISIBLEViewINVISIBLE);
            // The image source is the item's images text, and the remaining arguments are fixed
            // constants. The call repeats on every item change, with a null source when the item
            // is null.
            this.mBindingComponent.getBindingComponent().loadImage(this.imgProduct, itemImagesText, 0.0f, 0.0f, 0, false, 0.0f, null);
            this.layoutQuantity.setVisibility(itemNotNullViewVISIBLEViewINVISIBLE);
            TextViewBindingAdapter.setText(this.txtCustomLabel, itemCustomLabel);
            this.txtCustomLabel.setVisibility(itemCustomLabelNotNullViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.txtName, itemName);
            TextViewBindingAdapter.setText(this.txtOldPrice, itemPriceOldPrice);
            this.txtOldPrice.setVisibility(itemPromotionsNotNullViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.txtPrice, itemPriceRange);
        }
        // 0xc0 is the single-ad image bit plus full invalidation. The image view is reloaded
        // whether or not it is currently visible.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mBindingComponent.getBindingComponent().loadImage(this.imgSingleAd, singleAdImage, 0.0f, 0.0f, 0, false, 0.0f, null);
        }
        // These toolbar settings never change, so they are applied only on full invalidation: the
        // back button is hidden, and the action button is shown with the share drawable.
        if ((dirtyFlags & 0x80L) != 0) {

            this.toolbarLayout.setHideBackBtn(true);
            this.toolbarLayout.setHasActionBtn(true);
            this.toolbarLayout.setBtnActionDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_share));
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            TextViewBindingAdapter.setText(this.txtQuantityNum, quantityToString);
        }
        // Runs last and on every pass, so the values pushed to the toolbar above take effect in
        // this same pass.
        toolbarLayout.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar is also checked, so work still pending in the child counts as pending here.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        // Cascades the invalidation, so the toolbar also redraws everything on the next pass.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Sets whether the standard cart icon is shown.
     * Sets no dirty bit and asks for no rebind; the value is stored only and does not update the
     * views.
     *
     * @param showStandardCartIcon the show standard cart icon
     */
    public void setShowStandardCartIcon(@Nullable Boolean showStandardCartIcon) {
        this.mShowStandardCartIcon = showStandardCartIcon;
    }

    /**
     * Sets the product.
     *
     * @param item the item
     */
    public void setItem(@Nullable Product item) {
        // Sets only 0x2, so a new product does not rewrite the quantity, the ad views or the
        // single ad image.
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    /**
     * Sets whether the single ad is shown.
     *
     * @param showSingleAd the show single ad
     */
    public void setShowSingleAd(@Nullable Boolean showSingleAd) {
        this.mShowSingleAd = showSingleAd;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Id 61 matches the setVariable case that routes to this setter.
        notifyPropertyChanged(61);
        requestRebind();
    }

    /**
     * Sets whether the ads are shown.
     *
     * @param showAds the show ads
     */
    public void setShowAds(@Nullable Boolean showAds) {
        this.mShowAds = showAds;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    /**
     * Sets the quantity.
     *
     * @param quantity the quantity
     */
    public void setQuantity(@Nullable Integer quantity) {
        // Any Integer is accepted. The next pass shows it through String.valueOf.
        this.mQuantity = quantity;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    /**
     * Sets the single ad image.
     *
     * @param singleAdImage the single ad image
     */
    public void setSingleAdImage(@Nullable String singleAdImage) {
        // A null string is still passed to loadImage on the next pass.
        this.mSingleAdImage = singleAdImage;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(63);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes ids 33, 45, 49, 61, 62 and 63 to their setters and returns false for any other
        // id. A value of the wrong type throws ClassCastException at the cast.
        if (33 == variableId) {
            setItem((Product) variable);
        } else if (45 == variableId) {
            setQuantity((Integer) variable);
        } else if (49 == variableId) {
            setShowAds((Boolean) variable);
        } else if (61 == variableId) {
            setShowSingleAd((Boolean) variable);
        } else if (62 == variableId) {
            setShowStandardCartIcon((Boolean) variable);
        } else if (63 == variableId) {
            setSingleAdImage((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every slot, including the toolbar's, so a field change never marks
        // this binding dirty. The toolbar updates through the executePendingBindings call at the
        // end of each pass.
        return false;
    }
}

package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.storefrontapp.data.product.models.Product;
import com.smarteist.autoimageslider.SliderView;

/**
 * Abstract binding for the product details screen. The views are final and set once in the
 * constructor. The six bindable variables are public, boxed and nullable, and their setters live
 * in a concrete subclass, so readers of mQuantity or the Boolean flags must allow for null.
 */
public abstract class ProductDetailsBinding extends ViewDataBinding {

    public static final int layoutVersion = 0;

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
    public final TextWithBackBtnToolbarBinding toolbarLayout;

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
     * Parameters map to fields by position. Many share a type (eight MaterialTextViews, three
     * MaterialButtons, two SliderViews, two FragmentContainerViews, two AppCompatImageViews), so a
     * swapped argument still compiles but binds the wrong view. Adding a view means changing this
     * signature and every caller together.
     */
    public ProductDetailsBinding(Object localFieldsComponent, View localFieldsRoot, int localFieldCount,
                                 MaterialCardView localAdsBannerContainer, SliderView localAdsBannerSlider,
                                 MaterialButton localBtnAddQuantity, MaterialButton localBtnAddToCart,
                                 MaterialButton localBtnRemoveQuantity, FragmentContainerView localFragmentCustomFields,
                                 FragmentContainerView localFragmentVariants, SliderView localImageSlider,
                                 AppCompatImageView localImgProduct, AppCompatImageView localImgSingleAd,
                                 ConstraintLayout localLayoutQuantity, NestedScrollView localNestedScrollView,
                                 FrameLayout localOutOfStockLayer, SwipeRefreshLayout localRefreshLayout,
                                 TextWithBackBtnToolbarBinding toolbarBinding, MaterialTextView localTxtCustomLabel,
                                 MaterialTextView localTxtName, MaterialTextView localTxtOldPrice,
                                 MaterialTextView localTxtPrice, MaterialTextView localTxtQuantity,
                                 MaterialTextView localTxtQuantityNum, WebView localWebviewDesc) {
        // The superclass must be initialised before the fields below are assigned.
        super(localFieldsComponent, localFieldsRoot, localFieldCount);

        this.adsBannerContainer = localAdsBannerContainer;
        this.adsBannerSlider = localAdsBannerSlider;
        this.btnAddQuantity = localBtnAddQuantity;
        this.btnAddToCart = localBtnAddToCart;
        this.btnRemoveQuantity = localBtnRemoveQuantity;
        this.fragmentCustomFields = localFragmentCustomFields;
        this.fragmentVariants = localFragmentVariants;
        this.imageSlider = localImageSlider;
        this.imgProduct = localImgProduct;
        this.imgSingleAd = localImgSingleAd;
        this.layoutQuantity = localLayoutQuantity;
        this.nestedScrollView = localNestedScrollView;
        this.outOfStockLayer = localOutOfStockLayer;
        this.refreshLayout = localRefreshLayout;
        // toolbarLayout is a nested binding, not a view, so it keeps its own variables and pending
        // state. An owning binding has to forward invalidation and execution to it.
        this.toolbarLayout = toolbarBinding;
        this.txtCustomLabel = localTxtCustomLabel;
        this.txtName = localTxtName;
        this.txtOldPrice = localTxtOldPrice;
        this.txtPrice = localTxtPrice;
        this.txtQuantity = localTxtQuantity;
        this.txtQuantityNum = localTxtQuantityNum;
        this.webviewDesc = localWebviewDesc;
    }

    /**
     * Sets the product.
     *
     * @param item the item
     */
    public abstract void setItem(Product item);

    /**
     * Sets the quantity.
     *
     * @param quantity the quantity
     */
    public abstract void setQuantity(Integer quantity);

    /**
     * Sets whether the standard cart icon is shown.
     *
     * @param showStandardCartIcon the show standard cart icon
     */
    public abstract void setShowStandardCartIcon(Boolean showStandardCartIcon);

    /**
     * Sets whether the ads are shown.
     *
     * @param showAds the show ads
     */
    public abstract void setShowAds(Boolean showAds);

    /**
     * Sets whether the single ad is shown.
     *
     * @param showSingleAd the show single ad
     */
    public abstract void setShowSingleAd(Boolean showSingleAd);

    /**
     * Sets the single ad image.
     *
     * @param singleAdImage the single ad image
     */
    public abstract void setSingleAdImage(String singleAdImage);

}

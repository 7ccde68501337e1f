/*
 * Abstract binding base for a main content screen. It has an ads banner area with a slider and a
 * single-ad image, a RecyclerView list, a floating order-tracking label, a store-unavailable
 * notice, and nested state and toolbar bindings. Three variables (showAds, singleAdImage,
 * showSingleAd) are declared with abstract setters for a subclass. The constructor only stores
 * views that were already resolved.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MainContentBinding extends ViewDataBinding  {
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout adsBannerContainer;
    /**
     * adsBannerSlider and imgSingleAd are separate views, with separate flags, showAds and
     * showSingleAd, declared for them.
     */
    public final com.smarteist.autoimageslider.SliderView adsBannerSlider;
    public final androidx.appcompat.widget.AppCompatImageView imgSingleAd;
    public final com.google.android.material.textview.MaterialTextView layoutFloatingOrderTracking;
    /**
     * layoutState and toolbarLayout are binding types for nested layouts rather than plain views.
     */
    public final StateLayoutBinding layoutState;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final ToolbarBinding toolbarLayout;
    public final com.google.android.material.textview.MaterialTextView txtStoreUnavailable;
    // variables
    public java.lang.Boolean mShowAds;
    /**
     * singleAdImage is a String, unlike the two Boolean flags; all three stay null until set.
     */
    public java.lang.String mSingleAdImage;
    public java.lang.Boolean mShowSingleAd;
    public abstract void setShowAds(java.lang.Boolean ShowAds);
    public abstract void setSingleAdImage(java.lang.String SingleAdImage);
    public abstract void setShowSingleAd(java.lang.Boolean ShowSingleAd);

    /**
     * bindingComponent, root and localFieldCount go to ViewDataBinding, and the eight views are
     * stored in field order.
     */
    public MainContentBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout adsBannerContainer
        , com.smarteist.autoimageslider.SliderView adsBannerSlider
        , androidx.appcompat.widget.AppCompatImageView imgSingleAd
        , com.google.android.material.textview.MaterialTextView layoutFloatingOrderTracking
        , StateLayoutBinding layoutState
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , ToolbarBinding toolbarLayout
        , com.google.android.material.textview.MaterialTextView txtStoreUnavailable
    ) {
        super(bindingComponent, root, localFieldCount);
        this.adsBannerContainer = adsBannerContainer;
        this.adsBannerSlider = adsBannerSlider;
        this.imgSingleAd = imgSingleAd;
        this.layoutFloatingOrderTracking = layoutFloatingOrderTracking;
        this.layoutState = layoutState;
        this.recyclerView = recyclerView;
        this.toolbarLayout = toolbarLayout;
        this.txtStoreUnavailable = txtStoreUnavailable;
    }
}

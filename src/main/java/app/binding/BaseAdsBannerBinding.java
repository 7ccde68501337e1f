/*
 * Abstract data-binding holder for a screen with an ad area (a slider inside a container plus a
 * single-image view), a pull-to-refresh product list, a shimmer placeholder, and two included
 * layout bindings for state and empty results. The constructor only stores the view and
 * included-binding references it is handed, and the three abstract setters leave it to a subclass
 * how the ad variables reach those views.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.elnevik.storefrontapp.ui.custom.SliderViewInsideViewPager;

public abstract class BaseAdsBannerBinding extends ViewDataBinding {

    public final ConstraintLayout adsBannerContainer;
    public final SliderViewInsideViewPager adsBannerSlider;
    public final AppCompatImageView imgSingleAd;
    public final StateLayoutBinding layoutState;
    public final NoProductBinding noProductLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final ShimmerFrameLayout shimmerViewContainer;
    /**
     * Backing values for the layout variables; they are boxed Boolean and String, so each may be
     * null.
     */
    public Boolean mShowAds;
    public Boolean mShowSingleAd;
    public String mSingleAdImage;

    public abstract void setShowAds(Boolean showAds);
    public abstract void setShowSingleAd(Boolean showSingleAd);
    public abstract void setSingleAdImage(String singleAdImage);

    /**
     * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; every other
     * argument must already be resolved from the inflated layout.
     */
    public BaseAdsBannerBinding(Object _bindingComponent, View _root,
                                   int _localFieldCount, ConstraintLayout adsBannerContainer, SliderViewInsideViewPager adsBannerSlider,
                                   AppCompatImageView imgSingleAd, StateLayoutBinding layoutState,
                                   NoProductBinding noProductLayout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
                                   ShimmerFrameLayout shimmerViewContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adsBannerContainer = adsBannerContainer;
        this.adsBannerSlider = adsBannerSlider;
        this.imgSingleAd = imgSingleAd;
        this.layoutState = layoutState;
        this.noProductLayout = noProductLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.shimmerViewContainer = shimmerViewContainer;
    }
}

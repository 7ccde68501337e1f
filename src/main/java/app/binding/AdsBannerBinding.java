/*
 * Connects an ads-banner screen layout to three bound values (whether ads show, whether a single
 * ad replaces the slider, and that ad's image) and to its included placeholder and state layouts.
 * The public constructor walks the view tree once into a 19-slot array whose indices come from the
 * static include and id tables. The private constructor hands some slots to the base class and
 * keeps the rest itself. Setters store a value, set a dirty bit and request a rebind.
 * executeBindings later reads and clears those bits under the object lock and updates only the
 * views the set bits affect, then forwards invalidate, pending checks and execute to the eight
 * shimmer placeholders and the state layout.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.makane.asianrest.R;
import com.elnevik.storefrontapp.ui.custom.SliderViewInsideViewPager;

import adapters.BindingComponent;

public class AdsBannerBinding extends BaseAdsBannerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout mboundView0;
    private final FrameLayout mboundView4;
    private final LinearLayout mboundView5;
    private final ShimmerCardBinding mboundView51;
    private final ShimmerCardBinding mboundView52;
    private final ShimmerCardBinding mboundView53;
    private final ShimmerCardBinding mboundView54;
    private final ShimmerCardBinding mboundView55;
    private final ShimmerCardBinding mboundView56;
    private final ShimmerCardBinding mboundView57;
    private final ShimmerCardBinding mboundView58;
    /**
     * Bits of pending updates, guarded by synchronizing on this, and read and cleared together in
     * executeBindings.
     */
    private long mDirtyFlags;

    static {
        // Slot 4 holds one included state layout at slot 15, and slot 5 holds eight shimmer
        // placeholders at slots 7 through 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(4,
                new String[]{"state_layout"},
                new int[]{15},
                new int[]{R.layout.state_layout});
        sIncludes.setIncludes(5,
                new String[]{"shimmer_card_placeholder", "shimmer_card_placeholder", "shimmer_card_placeholder", "shimmer_card_placeholder", "shimmer_card_placeholder", "shimmer_card_placeholder", "shimmer_card_placeholder", "shimmer_card_placeholder"},
                new int[]{7, 8, 9, 10, 11, 12, 13, 14},
                new int[]{R.layout.shimmer_card_placeholder, R.layout.shimmer_card_placeholder, R.layout.shimmer_card_placeholder, R.layout.shimmer_card_placeholder, R.layout.shimmer_card_placeholder, R.layout.shimmer_card_placeholder, R.layout.shimmer_card_placeholder, R.layout.shimmer_card_placeholder});
        // Views that need a reference but bind no expression are found by id. Slots 16 to 18 hold
        // the refresh layout, list and shimmer container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.noProductLayout, 6);
        sViewsWithIds.put(R.id.refreshLayout, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
        sViewsWithIds.put(R.id.shimmer_view_container, 18);
    }

    public AdsBannerBinding(DataBindingComponent bindingComponent, View root) {
        // The tree is walked once to fill slots 0 to 18, and the private constructor consumes the
        // resulting array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private AdsBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count. Slot 6 is bound only when the no-product view exists
        // in the inflated layout; otherwise that base field gets null.
        super(bindingComponent, root, 1,
                (ConstraintLayout) bindings[1],
                (SliderViewInsideViewPager) bindings[2],
                (AppCompatImageView) bindings[3],
                (StateLayoutBinding) bindings[15],
                bindings[6] != null ? NoProductBinding.bind((View) bindings[6]) : null,
                (RecyclerView) bindings[17],
                (SwipeRefreshLayout) bindings[16],
                (ShimmerFrameLayout) bindings[18]);
        // Marks every bit dirty from the start; invalidateAll at the end of the constructor
        // replaces this with 0x10.
        this.mDirtyFlags = -1L;
        // Construction requires a binding component because executeBindings calls through it to
        // load the single-ad image.
        ensureBindingComponentIsNotNull(BindingComponent.class);
        // Clears the tags that mapBindings used to locate these views.
        this.adsBannerContainer.setTag(null);
        this.adsBannerSlider.setTag(null);
        this.imgSingleAd.setTag(null);
        setContainedBinding(this.layoutState);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (ShimmerCardBinding) bindings[7];
        setContainedBinding(this.mboundView51);
        this.mboundView52 = (ShimmerCardBinding) bindings[8];
        setContainedBinding(this.mboundView52);
        this.mboundView53 = (ShimmerCardBinding) bindings[9];
        setContainedBinding(this.mboundView53);
        this.mboundView54 = (ShimmerCardBinding) bindings[10];
        setContainedBinding(this.mboundView54);
        this.mboundView55 = (ShimmerCardBinding) bindings[11];
        setContainedBinding(this.mboundView55);
        this.mboundView56 = (ShimmerCardBinding) bindings[12];
        setContainedBinding(this.mboundView56);
        this.mboundView57 = (ShimmerCardBinding) bindings[13];
        setContainedBinding(this.mboundView57);
        this.mboundView58 = (ShimmerCardBinding) bindings[14];
        setContainedBinding(this.mboundView58);
        // Lets this binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing in one locked step means a setter that runs during the view updates
        // sets a fresh bit and causes another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // dirty bits: 0x2 showAds, 0x4 showSingleAd, 0x8 singleAdImage, 0x10 invalidate all
        Boolean showAds = mShowAds;
        Boolean showSingleAd = mShowSingleAd;
        String singleAdImage = mSingleAdImage;
        // Mask 0x12 combines the showAds bit with the full-invalidate bit. A null showAds unboxes
        // to false, so after invalidateAll with no value set, adsHidden is true and the container
        // goes GONE.
        boolean adsHidden = (dirtyFlags & 0x12L) != 0L && !ViewDataBinding.safeUnbox(showAds);
        // Example: with showSingleAd true and bit 0x4 set, singleAdShown is true, so the slider
        // becomes GONE and the single image VISIBLE. A false or null value reverses both.
        boolean singleAdShown = (dirtyFlags & 0x14L) != 0L && ViewDataBinding.safeUnbox(showSingleAd);

        // These values are computed even when their bits are clear, but each is applied only under
        // its matching mask below.
        int visibilty = adsHidden ? View.GONE : View.VISIBLE;
        int adsSingleVisibilty = singleAdShown ? View.VISIBLE : View.GONE;
        int adsSliderVisibility = singleAdShown ? View.GONE : View.VISIBLE;

        if ((dirtyFlags & 0x12L) != 0L) {
            this.adsBannerContainer.setVisibility(visibilty);
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            this.adsBannerSlider.setVisibility(adsSliderVisibility);
            this.imgSingleAd.setVisibility(adsSingleVisibilty);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            // Runs when the image string changes or after a full invalidate. The string goes to
            // the binding component's loadImage together with zero and false defaults for the
            // remaining arguments.
            super.mBindingComponent.getBindingComponent().loadImage(this.imgSingleAd, singleAdImage, 0.0F, 0.0F, 0, false, 0.0F, null);
        }

        // Included bindings flush their own pending updates after this binding's views have been
        // set.
        this.mboundView51.executePendingBindings();
        this.mboundView52.executePendingBindings();
        this.mboundView53.executePendingBindings();
        this.mboundView54.executePendingBindings();
        this.mboundView55.executePendingBindings();
        this.mboundView56.executePendingBindings();
        this.mboundView57.executePendingBindings();
        this.mboundView58.executePendingBindings();

        this.layoutState.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first, and the includes are asked only when it has
        // nothing pending.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (mboundView51.hasPendingBindings()) return true;
        if (mboundView52.hasPendingBindings()) return true;
        if (mboundView53.hasPendingBindings()) return true;
        if (mboundView54.hasPendingBindings()) return true;
        if (mboundView55.hasPendingBindings()) return true;
        if (mboundView56.hasPendingBindings()) return true;
        if (mboundView57.hasPendingBindings()) return true;
        if (mboundView58.hasPendingBindings()) return true;

        if (layoutState.hasPendingBindings() ) return true;

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops setter bits; 0x10 is part of every mask in
            // executeBindings, so nothing is skipped.
            this.mDirtyFlags = 0x10L;
        }
        this.mboundView51.invalidateAll();
        this.mboundView52.invalidateAll();
        this.mboundView53.invalidateAll();
        this.mboundView54.invalidateAll();
        this.mboundView55.invalidateAll();
        this.mboundView56.invalidateAll();
        this.mboundView57.invalidateAll();
        this.mboundView58.invalidateAll();
        this.layoutState.invalidateAll();
        requestRebind();
    }

    @Override
    public void setShowAds(Boolean showAds) {
        // The value is stored before the bit is set, so the next executeBindings reads the new
        // value.
        this.mShowAds = showAds;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        // Notifies listeners with property id 49, the same id that setVariable routes to this
        // setter.
        this.notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public void setShowSingleAd(Boolean showSingleAd) {
        this.mShowSingleAd = showSingleAd;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(61);
        requestRebind();
    }

    @Override
    public void setSingleAdImage(String singleAdImage) {
        this.mSingleAdImage = singleAdImage;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(63);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for ids 49, 61 and 63 so callers can tell an unknown id apart. A value
        // of the wrong type throws ClassCastException at the cast.
        switch (variableId) {
            case 49:
                setShowAds((Boolean) variable);
                return true;
            case 61:
                setShowSingleAd((Boolean) variable);
                return true;
            case 63:
                setSingleAdImage((String) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

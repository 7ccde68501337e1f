/*
 * Maps the home collections layout into nine slots, passes the views and two include bindings to
 * MainContentBinding, and drives the ads area from three variables. Each setter stores its value,
 * sets its bit under the lock and requests a rebind; executeBindings snapshots the bits, updates
 * only the parts whose bits or the full-rebind bit are set, then flushes the toolbar and
 * state-layout includes. The inflate factory builds the binding on whatever view ends up as the
 * layout root.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.makane.asianrest.R;
import com.smarteist.autoimageslider.SliderView;

/**
 * Binds fragment_home_collections_standard, the standard store's home: toolbar and state layout
 * includes, the ads banner (a slider or one image), the collections list, the store-unavailable
 * text and the last-order card. Bits 0x1 showAds, 0x2 showSingleAd, 0x4 singleAdImage, 0x8 the
 * full rebind.
 */
public class MainContentBindingImpl extends MainContentBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots: root 0, the includes 1 and 2, the listed views 3 to 8.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"standard_base_toolbar", "state_layout"}, new int[]{1, 2},
                new int[]{R.layout.standard_base_toolbar, R.layout.state_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adsBannerContainer, 3);
        sViewsWithIds.put(R.id.adsBannerSlider, 4);
        sViewsWithIds.put(R.id.imgSingleAd, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.txt_store_unavailable, 7);
        sViewsWithIds.put(R.id.layoutFloatingOrderTracking, 8);
    }

    private long mDirtyFlags = -1L;

    public static MainContentBindingImpl inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home_collections_standard, parent, attachToParent);
        // With attach true, LayoutInflater returns the parent, so the newly added last child is
        // taken as the layout root instead.
        if (parent != null && attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        // Uses the default binding component held by DataBindingUtil, so image loading goes
        // through whatever component was set there.
        return new MainContentBindingImpl(DataBindingUtil.getDefaultComponent(), root);
    }

    public MainContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MainContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[3], (SliderView) bindings[4],
                (AppCompatImageView) bindings[5], (MaterialTextView) bindings[8], (StateLayoutBinding) bindings[2],
                (RecyclerView) bindings[6], (ToolbarBinding) bindings[1], (MaterialTextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setContainedBinding(this.toolbarLayout);
        setContainedBinding(this.layoutState);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setShowAds(Boolean showAds) {
        this.mShowAds = showAds;
        // This setter notifies no property change; it only sets bit 0x1 and asks for a rebind.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setShowSingleAd(Boolean showSingleAd) {
        this.mShowSingleAd = showSingleAd;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setSingleAdImage(String singleAdImage) {
        this.mSingleAdImage = singleAdImage;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x9 is the showAds bit plus the full-rebind bit; a null showAds hides the whole banner
        // container.
        if ((dirtyFlags & 0x9L) != 0) {
            adsBannerContainer.setVisibility(safeUnbox(mShowAds) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xAL) != 0) {
            // Slider and single image are mutually exclusive: with showSingleAd null or false, as
            // after 0x8 alone, the image hides and the slider shows.
            boolean single = safeUnbox(mShowSingleAd);
            imgSingleAd.setVisibility(single ? View.VISIBLE : View.GONE);
            adsBannerSlider.setVisibility(single ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0xCL) != 0) {
            // Called whenever the image bit or the full bit is set, even while the single image
            // view is hidden.
            mBindingComponent.getBindingComponent().loadImage(imgSingleAd, mSingleAdImage, 0f, 0f, 0, false, 0f, null);
        }
        // Includes are flushed last, after this binding's own views are updated.
        toolbarLayout.executePendingBindings();
        layoutState.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return toolbarLayout.hasPendingBindings() || layoutState.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // Assigning 0x8 replaces any partial bits; the full bit alone makes every check in
        // executeBindings pass.
        toolbarLayout.invalidateAll();
        layoutState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused, so the ads values can be set only through the three setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Drives a delivery options section built from its own views plus an included full screen progress
 * binding. Five Boolean setters each store a value, set one dirty bit and request a rebind.
 * executeBindings then works out the visibilities, the arrow and done icons and the section
 * background, and passes pending work on to the included progress binding. The bits are 0x2
 * isUnavailable, 0x4 showRequiredTxt, 0x8 showProgress, 0x10 isExpanded, 0x20 isDone and 0x40 full
 * invalidation. Expansion and the arrow image go through the binding component.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.makane.asianrest.R;

import net.cachapa.expandablelayout.ExpandableLayout;

import adapters.BindingComponent;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DeliveryOptionsBindingImpl extends DeliveryOptionsBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout has eleven slots; slot 6 receives the included full_screen_progress layout,
        // declared on the root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
                new String[]{"full_screen_progress"},
                new int[]{6},
                new int[]{R.layout.full_screen_progress});
        // Views that executeBindings never touches map by id to slots 7 to 10. They are still
        // handed to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTitle, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.recyclerOptions, 9);
        sViewsWithIds.put(R.id.fragmentSelectedContainer, 10);
    }

    // views
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DeliveryOptionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11,
                sIncludes, sViewsWithIds));
    }

    private DeliveryOptionsBindingImpl(DataBindingComponent bindingComponent,
                               View root,
                               Object[] bindings) {
        // Each slot is cast to the type the base constructor expects. If a view in the layout has
        // a different type, construction fails with ClassCastException.
        super(bindingComponent, root, 1,
                (View) bindings[8], (FrameLayout) bindings[10], (ConstraintLayout) bindings[0],
                (ExpandableLayout) bindings[3], (ConstraintLayout) bindings[7],
                (FullScreenProgressBinding) bindings[6], (RecyclerView) bindings[9],
                (MaterialTextView) bindings[1], (MaterialTextView) bindings[4], (MaterialTextView) bindings[5]);
        // Throws if there is no binding component, because executeBindings calls
        // mBindingComponent.getBindingComponent().
        ensureBindingComponentIsNotNull(BindingComponent.class);
        // Root
        layoutDeliveryMethod.setTag(null);
        // Text and style attributes
        layoutExpandable.setTag(null);
        // The arrow image has no base-class field, so it is kept here for executeBindings.
        mboundView2 =
                (AppCompatImageView) bindings[2];
        mboundView2.setTag(null);
        setContainedBinding(this.progress);
        titleTxt.setTag(null);
        txtUnavailable.setTag(null);
        txtUnavailableMsg.setTag(null);


        // add this layout to be tagged
        root.setTag(R.id.dataBinding, this);
        // Sets bit 0x40 and requests the first pass, so every view gets a value even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int progressVisibility;
        int unavailableVisibility;
        boolean isExpanded = false;
        boolean isDone = false;
        // Copies and clears the mask together under the lock; a setter running during this pass
        // leaves its bit for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All five are boxed Booleans, and safeUnbox turns null into false. An unset flag
        // therefore means unavailable texts gone, progress gone, arrow down and no done icon.
        Boolean isUnavailableBoxed
                = mIsUnavailable;
        Boolean showRequiredTxtBoxed
                = mShowRequiredTxt;
        Boolean showProgressBoxed
                = mShowProgress;
        Drawable isExpandedMboundView2AndroidDrawableIcArrowUpMboundView2AndroidDrawableIcArrowDown = null;
        Boolean isExpandedBoxed
                = mIsExpanded;
        Boolean isDoneBoxed
                = mIsDone;

        Drawable isDoneTitleTxtAndroidDrawableIcDoneNull = null;
        Drawable layoutDeliveryMethodAndroidDrawableShapeRoundedRed10LayoutDeliveryMethodAndroidDrawableShapeRounded10 = null;

        // 0x42 is isUnavailable or full invalidation. When it is not dirty the visibility stays 0,
        // but it is never applied, because the same mask guards the setVisibility calls.
        if ((dirtyFlags & 0x42L) != 0) {


            // read isUnavailable
            boolean isUnavailable = androidx.databinding.ViewDataBinding.safeUnbox(isUnavailableBoxed);
            if ((dirtyFlags & 0x42L) != 0) {
                dirtyFlags |= isUnavailable ? 0x100L : 0x80L;
            }
            // VISIBLE or GONE, so the messages only show while isUnavailable is true.
            unavailableVisibility = isUnavailable
                    ? View.VISIBLE
                    : View.GONE;
        } else {
            unavailableVisibility = 0;
        }
        // 0x48 is showProgress or full invalidation; the result is applied later to the root of
        // the included progress layout.
        if ((dirtyFlags & 0x48L) != 0) {


            // read showProgress
            boolean showProgress = androidx.databinding.ViewDataBinding.safeUnbox(showProgressBoxed);
            if ((dirtyFlags & 0x48L) != 0) {
                dirtyFlags |= showProgress
                        ? 0x4000L
                        : 0x2000L;
            }
            progressVisibility = showProgress
                    ? View.VISIBLE
                    : View.GONE;
        } else {
            progressVisibility = 0;
        }
        // 0x50 is isExpanded or full invalidation. Otherwise isExpanded keeps its false default,
        // which is only used under this same mask.
        if ((dirtyFlags & 0x50L) != 0) {


            // read isExpanded
            isExpanded = androidx.databinding.ViewDataBinding.safeUnbox(isExpandedBoxed);
            if ((dirtyFlags & 0x50L) != 0) {
                dirtyFlags |= (isExpanded)
                        ? 0x10000L
                        : 0x8000L;
            }


            // read isExpanded ? @drawable/ic_arrow_up : @drawable/ic_arrow_down
            isExpandedMboundView2AndroidDrawableIcArrowUpMboundView2AndroidDrawableIcArrowDown = isExpanded ?
                    AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.ic_arrow_up) :
                    AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.ic_arrow_down);
        }
        // 0x64 covers isDone, showRequiredTxt and full invalidation, because the section
        // background depends on both flags. For example, setShowRequiredTxt(true) leaves the mask
        // at 0x4, which enters here, so isDone is read again.
        if ((dirtyFlags & 0x64L) != 0) {


            // read isDone
            isDone = androidx.databinding.ViewDataBinding.safeUnbox(isDoneBoxed);
            if ((dirtyFlags & 0x64L) != 0) {
                // Bit 0x200 marks the not-done branch. The block below tests it to decide whether
                // showRequiredTxt needs reading at all.
                if (isDone) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // The done icon depends only on isDone, so this narrows to 0x60; a showRequiredTxt
            // change alone leaves the icon as it is.
            if ((dirtyFlags & 0x60L) != 0) {
                dirtyFlags |= (isDone) ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x60L) != 0) {

                // read isDone ? @drawable/ic_done : null
                isDoneTitleTxtAndroidDrawableIcDoneNull = isDone ?
                        AppCompatResources.getDrawable(this.titleTxt.getContext(), R.drawable.ic_done) :
                        null;
            }
        }
        // only set while the option is not done
        if ((dirtyFlags & 0x200L) != 0) {

            // read showRequiredTxt
            boolean showRequiredTxt = androidx.databinding.ViewDataBinding.safeUnbox(showRequiredTxtBoxed);
            if ((dirtyFlags & 0x200L) != 0) {
                dirtyFlags |= (showRequiredTxt) ? 0x40000L : 0x20000L;
            }

            // read showRequiredTxt ? @drawable/shape_rounded10_red : @drawable/shape_rounded10
            layoutDeliveryMethodAndroidDrawableShapeRoundedRed10LayoutDeliveryMethodAndroidDrawableShapeRounded10 = showRequiredTxt ?
                    AppCompatResources.getDrawable(this.layoutDeliveryMethod.getContext(), R.drawable.shape_rounded10_red) :
                    AppCompatResources.getDrawable(this.layoutDeliveryMethod.getContext(), R.drawable.shape_rounded10);
        }
        // read isDone ? @drawable/shape_rounded10_green : (showRequiredTxt ? red : plain)
        Drawable deliveryMethodBackground = (dirtyFlags & 0x64L) != 0
                ? isDone ? AppCompatResources.getDrawable(this.layoutDeliveryMethod.getContext(), R.drawable.shape_rounded10_green)
                        : layoutDeliveryMethodAndroidDrawableShapeRoundedRed10LayoutDeliveryMethodAndroidDrawableShapeRounded10
                : null;
        // Example: isDone null and showRequiredTxt true. isDone unboxes to false, bit 0x200 is
        // set, showRequiredTxt is read and the red shape is applied. Once isDone becomes true, the
        // green shape replaces it whatever showRequiredTxt holds.
        if ((dirtyFlags & 0x64L) != 0) {
            this.layoutDeliveryMethod.setBackground(deliveryMethodBackground);
        }
        if ((dirtyFlags & 0x50L) != 0) {


            // Expansion and the arrow drawable sit under one mask, so the arrow is updated in the
            // same pass as the expanded state.
            this.mBindingComponent.getBindingComponent().setExpanded(this.layoutExpandable, isExpanded);
            this.mBindingComponent.getBindingComponent().loadImage(this.mboundView2, isExpandedMboundView2AndroidDrawableIcArrowUpMboundView2AndroidDrawableIcArrowDown, 0f, 0f, 0, false, 0f, null);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Visibility is set on the included layout's root, showing or hiding the whole
            // progress view.
            this.progress.getRoot().setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // In the not-done case the drawable is null, which removes the start icon.
            TextViewBindingAdapter.setDrawableStart(this.titleTxt, isDoneTitleTxtAndroidDrawableIcDoneNull);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // Both unavailable texts share one computed visibility, so they show and hide
            // together.
            this.txtUnavailable.setVisibility(unavailableVisibility);
            this.txtUnavailableMsg.setVisibility(unavailableVisibility);
        }
        // Runs on every pass, even when no bit was dirty, so changes pending in the included
        // progress binding are applied along with this one.
        this.progress.executePendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x40, which every mask above includes. It also
            // invalidates the included progress binding so that one rebinds fully too.
            mDirtyFlags = 0x40L;
        }
        progress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included progress binding also counts as pending here.
        if (progress.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void setIsUnavailable(
            Boolean isUnavailable) {
        this.mIsUnavailable = isUnavailable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Each setter notifies with the same id that setVariable maps to it: 32 isUnavailable, 60
        // showRequiredTxt, 59 showProgress, 26 isExpanded and 23 isDone.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setShowRequiredTxt(
            Boolean showRequiredTxt) {
        this.mShowRequiredTxt = showRequiredTxt;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setShowProgress(
            Boolean showProgress) {
        this.mShowProgress = showProgress;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setIsExpanded(
            Boolean isExpanded) {
        this.mIsExpanded = isExpanded;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setIsDone(
            Boolean isDone) {
        this.mIsDone = isDone;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A non-Boolean value for a known id throws ClassCastException; unknown ids fall through
        // and return false.
        if (23 == variableId) {
            setIsDone((Boolean) variable);
        } else if (26 == variableId) {
            setIsExpanded((Boolean) variable);
        } else if (32 == variableId) {
            setIsUnavailable((Boolean) variable);
        } else if (59 == variableId) {
            setShowProgress((Boolean) variable);
        } else if (60 == variableId) {
            setShowRequiredTxt((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The flags are plain Booleans rather than observables, so field changes never cause a
        // rebind.
        return false;
    }
}

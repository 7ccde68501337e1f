/*
 * Binds an expandable section card: a title with an optional done icon, an up/down arrow, a
 * collapsible body, two "unavailable" texts, an included full-screen progress overlay, and a
 * background that is green when done, red when a required hint is shown, and plain otherwise. Five
 * Boolean variables each own one dirty bit, and bit 0x40 stands for invalidate-all. Each setter
 * raises its bit and requests a rebind; executeBindings takes the bits and updates only the views
 * whose masks match. Expansion and the arrow image go through the app's BindingComponent, so a
 * component of that class is required. The included progress binding is invalidated, queried and
 * executed together with this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import adapters.BindingComponent;
import com.makane.asianrest.R;

public class ExpandableSectionBinding extends ExpandableOptionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 10 slots in total. The include list for slot 0 (the root) places the
        // full_screen_progress layout at slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"full_screen_progress"}, new int[] {6}, new int[] {R.layout.full_screen_progress});
        // Slots 7 to 9 are found by layout id. Slots 0 to 5 are the views that carry bindings, and
        // slot 6 is the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTitle, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.layoutOptions, 9);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public ExpandableSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 is the slot count, covering indices 0 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ExpandableSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base class's order: divider, expandable body, options list,
        // progress include, title row, title, then the two unavailable texts.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[8]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (app.binding.FullScreenProgressBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // Throws early if the component passed in is not of this class, because executeBindings
        // calls mBindingComponent.getBindingComponent().
        this.ensureBindingComponentIsNotNull(BindingComponent.class);
        this.layoutExpandable.setTag(null);
        // Registers the progress include as a child of this binding, so its rebind requests run
        // through this binding's pass.
        setContainedBinding(this.layoutProgress);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleTxt.setTag(null);
        this.txtUnavailable.setTag(null);
        this.txtUnavailableMsg.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets only 0x40 and invalidates the include too, so the first pass refreshes every view.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals once, so a setter running mid-pass cannot change
        // values between the compute and apply steps.
        java.lang.Boolean isUnavailable = mIsUnavailable;
        java.lang.Boolean showRequiredTxt = mShowRequiredTxt;
        java.lang.Boolean showProgress = mShowProgress;
        java.lang.Boolean isExpanded = mIsExpanded;
        java.lang.Boolean isDone = mIsDone;
        // Each computed value stays at its default unless its mask matches; the apply block for
        // that value uses the same mask, so a default is never written to a view.
        int isUnavailableTxtUnavailableMsgAndroidxDatabindingViewDataBindingSafeUnboxIsUnavailableViewVISIBLEViewGONE = 0;
        boolean showRequiredTxtBooleanValue = false;
        int showProgressProgressBarAndroidxDatabindingViewDataBindingSafeUnboxShowProgressViewVISIBLEViewGONE = 0;
        boolean isExpandedBooleanValue = false;
        android.graphics.drawable.Drawable mboundView0Drawable = null;
        android.graphics.drawable.Drawable isExpandedMboundView2AndroidDrawableIcArrowUpMboundView2AndroidDrawableIcArrowDown = null;
        android.graphics.drawable.Drawable isDoneTitleTxtAndroidDrawableIcDone = null;
        boolean isDoneBooleanValue = false;

        // 0x42 is isUnavailable (0x2) or invalidate-all. A null value unboxes to false, so both
        // unavailable texts are hidden until it is set true.
        if ((dirtyFlags & 0x42L) != 0) {
                // read isUnavailable.booleanValue()
                boolean isUnavailableBooleanValue = ViewDataBinding.safeUnbox(isUnavailable);
            if((dirtyFlags & 0x42L) != 0) {
                if(isUnavailableBooleanValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read isUnavailable.booleanValue() ? View.VISIBLE : View.GONE
                isUnavailableTxtUnavailableMsgAndroidxDatabindingViewDataBindingSafeUnboxIsUnavailableViewVISIBLEViewGONE = ((isUnavailableBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x48 is showProgress (0x8) or invalidate-all. A null value hides the progress overlay.
        if ((dirtyFlags & 0x48L) != 0) {
                // read showProgress.booleanValue()
                boolean showProgressBooleanValue = ViewDataBinding.safeUnbox(showProgress);
            if((dirtyFlags & 0x48L) != 0) {
                if(showProgressBooleanValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read showProgress.booleanValue() ? View.VISIBLE : View.GONE
                showProgressProgressBarAndroidxDatabindingViewDataBindingSafeUnboxShowProgressViewVISIBLEViewGONE = ((showProgressBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x50 is isExpanded (0x10) or invalidate-all. The unboxed value is kept in an outer
        // variable because setExpanded uses it later.
        if ((dirtyFlags & 0x50L) != 0) {
                // read isExpanded.booleanValue()
                isExpandedBooleanValue = ViewDataBinding.safeUnbox(isExpanded);
            if((dirtyFlags & 0x50L) != 0) {
                if(isExpandedBooleanValue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // Expanded gives ic_arrow_up. Collapsed or null gives ic_arrow_down.
                isExpandedMboundView2AndroidDrawableIcArrowUpMboundView2AndroidDrawableIcArrowDown = isExpandedBooleanValue ? AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_arrow_up) : AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_arrow_down);
        }
        // 0x64 adds showRequiredTxt (0x4) to isDone (0x20) and invalidate-all, because the
        // background depends on both. isDone is therefore unboxed even when only showRequiredTxt
        // changed.
        if ((dirtyFlags & 0x64L) != 0) {
                // read isDone.booleanValue()
                isDoneBooleanValue = ViewDataBinding.safeUnbox(isDone);
            // 0x60 leaves out showRequiredTxt: the title's done icon depends only on isDone.
            if((dirtyFlags & 0x60L) != 0) {
                if(isDoneBooleanValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // Raising 0x8000 only when isDone is false gates the showRequiredTxt read below.
            // Example: isDone false and showRequiredTxt set gives dirty 0x4, then 0x8000, so the
            // red or plain shape is chosen. With isDone true, 0x10000 is raised instead and that
            // read is skipped.
            if((dirtyFlags & 0x64L) != 0) {
                if(isDoneBooleanValue) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x60L) != 0) {
                // Done shows ic_done at the start of the title. Otherwise null, which removes the
                // drawable.
                isDoneTitleTxtAndroidDrawableIcDone = isDoneBooleanValue ? AppCompatResources.getDrawable(titleTxt.getContext(), R.drawable.ic_done) : null;
            }
        }
        // Declared outside the blocks because the background choice at the next step reads it
        // whether or not it was computed.
        android.graphics.drawable.Drawable showRequiredTxtMboundView0AndroidDrawableShapeRounded10RedMboundView0AndroidDrawableShapeRounded10 = null;
        // Reached only when isDone was false in this pass.
        if ((dirtyFlags & 0x8000L) != 0) {
                // read showRequiredTxt.booleanValue()
                showRequiredTxtBooleanValue = ViewDataBinding.safeUnbox(showRequiredTxt);
            if((dirtyFlags & 0x8000L) != 0) {
                if(showRequiredTxtBooleanValue) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                // showRequiredTxt true gives shape_rounded10_red. False or null gives
                // shape_rounded10.
                showRequiredTxtMboundView0AndroidDrawableShapeRounded10RedMboundView0AndroidDrawableShapeRounded10 = showRequiredTxtBooleanValue ? AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.shape_rounded10_red) : AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.shape_rounded10);
        }
        // isDone takes priority. Example: isDone true and showRequiredTxt true gives
        // shape_rounded10_green, and the red shape is never loaded.
        if ((dirtyFlags & 0x64L) != 0) {
            if(isDoneBooleanValue) {
                    mboundView0Drawable = AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.shape_rounded10_green);
            }
            else {
                    mboundView0Drawable = showRequiredTxtMboundView0AndroidDrawableShapeRounded10RedMboundView0AndroidDrawableShapeRounded10;
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // getBindingComponent() is the app's BindingComponent, checked at construction. A null
            // isExpanded reaches setExpanded as false, collapsing the body.
            mBindingComponent.getBindingComponent().setExpanded(this.layoutExpandable, isExpandedBooleanValue);
            // Only the arrow drawable varies between calls; the other loadImage arguments are
            // fixed constants.
            mBindingComponent.getBindingComponent().loadImage(this.mboundView2, isExpandedMboundView2AndroidDrawableIcArrowUpMboundView2AndroidDrawableIcArrowDown, 0.0f, 0.0f, 0, false, 0.0f, null);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // The include is a binding rather than a view, so visibility is set on its root view.
            this.layoutProgress.getRoot().setVisibility(showProgressProgressBarAndroidxDatabindingViewDataBindingSafeUnboxShowProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView0.setBackground(mboundView0Drawable);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Sets the start compound drawable of the title; null clears it.
            TextViewBindingAdapter.setDrawableStart(this.titleTxt, isDoneTitleTxtAndroidDrawableIcDone);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // Both unavailable texts share one visibility value, so they always appear and
            // disappear together.
            this.txtUnavailable.setVisibility(isUnavailableTxtUnavailableMsgAndroidxDatabindingViewDataBindingSafeUnboxIsUnavailableViewVISIBLEViewGONE);
            this.txtUnavailableMsg.setVisibility(isUnavailableTxtUnavailableMsgAndroidxDatabindingViewDataBindingSafeUnboxIsUnavailableViewVISIBLEViewGONE);
        }
        // Runs the include's own pending work on every pass, even when none of this binding's bits
        // were set.
        layoutProgress.executePendingBindings();
    }

    /**
     * Pending if this binding has dirty bits or if the included progress binding reports pending
     * work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Every mask in executeBindings contains 0x40, so this single bit refreshes all views;
            // it also replaces the all-ones start value.
            mDirtyFlags = 0x40L;
        }
        layoutProgress.invalidateAll();
        requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): isUnavailable
        flag 2 (0x4L): showRequiredTxt
        flag 3 (0x8L): showProgress
        flag 4 (0x10L): isExpanded
        flag 5 (0x20L): isDone
        flag 6 (0x40L): null
         flag mapping end*/
    @Override
    public void setIsExpanded(java.lang.Boolean IsExpanded) {
        // The ids passed to notifyPropertyChanged in these setters (26, 32, 59, 60, 23) are the
        // same ids setVariable dispatches on.
        this.mIsExpanded = IsExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public void setIsUnavailable(java.lang.Boolean IsUnavailable) {
        this.mIsUnavailable = IsUnavailable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }
    @Override
    public void setShowProgress(java.lang.Boolean ShowProgress) {
        this.mShowProgress = ShowProgress;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public void setShowRequiredTxt(java.lang.Boolean ShowRequiredTxt) {
        this.mShowRequiredTxt = ShowRequiredTxt;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        requestRebind();
    }

    @Override
    public void setIsDone(java.lang.Boolean IsDone) {
        this.mIsDone = IsDone;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    /**
     * Maps variable ids to the typed setters. It returns false for ids this layout does not use,
     * and a non-Boolean value fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 23:
                setIsDone((Boolean) variable);
                return true;
            case 26:
                setIsExpanded((Boolean) variable);
                return true;
            case 32:
                setIsUnavailable((Boolean) variable);
                return true;
            case 59:
                setShowProgress((Boolean) variable);
                return true;
            case 60:
                setShowRequiredTxt((Boolean) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so a field change never leads to a rebind here.
        return false;
    }
}

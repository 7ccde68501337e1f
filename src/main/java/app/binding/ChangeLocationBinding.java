/*
 * Binds a change-location screen from four nullable variables: isFlat, showProgress, hasAddress
 * and an error string. Each setter stores its value, sets its own bit in mDirtyFlags and requests
 * a rebind. executeBindings() then takes and clears those bits under the lock and updates only the
 * view groups whose mask matches. The address form and the progress overlay are included bindings,
 * so invalidation, pending checks and every bind pass are passed on to them after this binding's
 * own work.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makane.asianrest.R;

public class ChangeLocationBinding extends ChangeLocationBindingBase  {

    
    /**
     * Registers the view_standard_address and full_screen_progress layouts as includes under the
     * root, so mapBindings() puts their bindings in slots 4 and 5.
     */
    private static final IncludedLayouts sIncludes;
    
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"view_standard_address", "full_screen_progress"}, new int[]{4, 5}, new int[]{com.makane.asianrest.R.layout.view_standard_address, com.makane.asianrest.R.layout.full_screen_progress});
        // No view is looked up by id. The root is in slot 0 and the three bound views are in slots
        // 1 to 3.
        sViewsWithIds = null;
    }
    
    /**
     * Starts with every bit set so that nothing is lost before the constructor's invalidateAll() narrows it to
     * the full-rebind bit.
     */
    private long mDirtyFlags = -1L;
    
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public ChangeLocationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings() fills a six-slot array that the private constructor unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChangeLocationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional and follow the superclass parameter order, not the slot
        // order, so slot 2 comes before slot 4 and slot 1. Two of them share a type, so a swap
        // would still compile.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (app.binding.AddressFormBinding) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (app.binding.FullScreenProgressBinding) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clears the tag once mapBindings() has used it to find the view.
        this.changeBtn.setTag(null);
        // Marks the included binding as contained by this one, so the two are rebound together.
        setContainedBinding(this.layoutStandard);
        this.locationTxt.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.progress);
        this.txtError.setTag(null);
        // Stores this binding on its root view, where DataBindingUtil.getBinding() can find it.
        root.setTag(R.id.dataBinding, this);
        // The first pass then rebinds every view, because 0x40 matches all four masks.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a setter that runs during this pass
        // sets bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so every branch below works from the same value
        // even if a setter runs meanwhile.
        java.lang.Boolean isFlat = mIsFlat;
        java.lang.Boolean showProgress = mShowProgress;
        java.lang.Boolean hasAddress = mHasAddress;
        java.lang.String error = mError;
        java.lang.String changeBtnAndroidStringChangeChangeBtnAndroidStringSetLocationJavaLangObjectHasAddressBooleanTrueHasAddressChange = null;
        int changeBtnAndroidViewVisibilityTxtAndroidViewVisibility = 0;
        int showProgressProgressAndroidViewVisibilityGone = 0;
        boolean errorNonNull = false;
        boolean isFlatJavaLangObjectIsFlatBooleanTrueIsFlat = false;
        int isFlatViewGONEViewVISIBLE = 0;
        int errorNonNullTxtErrorVISIBLEViewGONE = 0;
        boolean showProgressJavaLangObjectShowProgressBooleanTrue = false;
        boolean hasAddressJavaLangObjectHasAddressBooleanTrue = false;
        // The mask 0x44 is the isFlat bit plus the full-rebind bit. For example, after
        // setIsFlat(false) only 0x4 is set, so this block and its view writes run and the other
        // three groups are skipped.
        if((dirtyFlags & 0x44L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset isFlat hides the change
            // button and location text and shows the address form.
            isFlatJavaLangObjectIsFlatBooleanTrueIsFlat = safeUnbox(isFlat);
            if((dirtyFlags & 0x44L) != 0) {
                if(isFlatJavaLangObjectIsFlatBooleanTrueIsFlat) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
            }
            // a flat store shows the location line and hides the address form
            if(isFlatJavaLangObjectIsFlatBooleanTrueIsFlat) {
                    changeBtnAndroidViewVisibilityTxtAndroidViewVisibility = android.view.View.VISIBLE;
                    isFlatViewGONEViewVISIBLE = android.view.View.GONE;
            }
            else {
                    changeBtnAndroidViewVisibilityTxtAndroidViewVisibility = android.view.View.GONE;
                    isFlatViewGONEViewVISIBLE = android.view.View.VISIBLE;
            }
        }
        if((dirtyFlags & 0x48L) != 0) {
            // A null showProgress unboxes to false, which sets the progress layout to GONE. The
            // mask 0x48 is the showProgress bit plus full rebind.
            showProgressJavaLangObjectShowProgressBooleanTrue = safeUnbox(showProgress);
            if((dirtyFlags & 0x48L) != 0) {
                if(showProgressJavaLangObjectShowProgressBooleanTrue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if(showProgressJavaLangObjectShowProgressBooleanTrue) {
                    showProgressProgressAndroidViewVisibilityGone = android.view.View.VISIBLE;
            }
            else {
                    showProgressProgressAndroidViewVisibilityGone = android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {
            hasAddressJavaLangObjectHasAddressBooleanTrue = safeUnbox(hasAddress);
            if((dirtyFlags & 0x50L) != 0) {
                if(hasAddressJavaLangObjectHasAddressBooleanTrue) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // The mask 0x50 is the hasAddress bit plus full rebind. true picks R.string.change,
            // and false or null picks R.string.set_location. The string is read from the button's
            // resources on every matching pass.
            changeBtnAndroidStringChangeChangeBtnAndroidStringSetLocationJavaLangObjectHasAddressBooleanTrueHasAddressChange = hasAddressJavaLangObjectHasAddressBooleanTrue ? changeBtn.getResources().getString(R.string.change) : changeBtn.getResources().getString(R.string.set_location);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The mask 0x60 is the error bit plus full rebind. Only null hides the error view, so
            // an empty string still makes it VISIBLE.
            errorNonNull = (error) != (null);
            if((dirtyFlags & 0x60L) != 0) {
                if(errorNonNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            errorNonNullTxtErrorVISIBLEViewGONE = ((errorNonNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Views are written only after all values are computed, and each write uses the same mask
        // as its computation, so no view receives a default that was not computed for it.
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.changeBtn, changeBtnAndroidStringChangeChangeBtnAndroidStringSetLocationJavaLangObjectHasAddressBooleanTrueHasAddressChange);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // The change button and location text share one visibility value, and the address form
            // root always gets the opposite one.
            this.changeBtn.setVisibility(changeBtnAndroidViewVisibilityTxtAndroidViewVisibility);
            this.layoutStandard.getRoot().setVisibility(isFlatViewGONEViewVISIBLE);
            this.locationTxt.setVisibility(changeBtnAndroidViewVisibilityTxtAndroidViewVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.progress.getRoot().setVisibility(showProgressProgressAndroidViewVisibilityGone);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.txtError, error);
            this.txtError.setVisibility(errorNonNullTxtErrorVISIBLEViewGONE);
        }
        // The included bindings run their own pending work on every pass, whatever bits this
        // binding had.
        layoutStandard.executePendingBindings();
        progress.executePendingBindings();
    }
    /**
     * Requests a full rebind. Setting 0x40 satisfies every mask in executeBindings() and cascades to both
     * included layouts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        layoutStandard.invalidateAll();
        progress.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Pending work means any bit set here or in either included binding. The local flags are
        // checked under the lock first.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutStandard.hasPendingBindings()) {
            return true;
        }
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    


    @Override
    public void setHasAddress(java.lang.Boolean HasAddress) {
        this.mHasAddress = HasAddress;
        synchronized(this) {
            // 0x10 is the bit that the 0x50 mask tests, so only the button label is recomputed.
            mDirtyFlags |= 0x10L;
        }
        // Each setter marks its bit and then notifies the id given to notifyPropertyChanged(). The ids are 13, 27, 10
        // and 59 for the four variables.
        notifyPropertyChanged(13);
        // requestRebind() schedules a pass rather than running one, so several setters called
        // together share one executeBindings().
        requestRebind();
    }

    @Override
    public void setIsFlat(java.lang.Boolean IsFlat) {
        this.mIsFlat = IsFlat;
        synchronized(this) {
            // 0x4 feeds the 0x44 mask, which covers the button, location text and address form
            // visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void setError(java.lang.String Error) {
        this.mError = Error;
        synchronized(this) {
            // 0x20 feeds the 0x60 mask, which covers the error text and its visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public void setShowProgress(java.lang.Boolean ShowProgress) {
        this.mShowProgress = ShowProgress;
        synchronized(this) {
            // 0x8 feeds the 0x48 mask, which covers only the progress layout.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes each id to its setter and returns true. Unknown ids return false. A value of the
        // wrong type fails its cast with ClassCastException.
        switch (variableId) {
            case 10:
                setError((String) variable);
                return true;
            case 13:
                setHasAddress((Boolean) variable);
                return true;
            case 27:
                setIsFlat((Boolean) variable);
                return true;
            case 59:
                setShowProgress((Boolean) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no field change causes a rebind from here.
        return false;
    }
}

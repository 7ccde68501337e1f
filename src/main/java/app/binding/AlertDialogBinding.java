/*
 * Binds an alert dialog layout whose only variable, isCancelable, controls whether the close icon
 * is shown. The constructor maps the view tree into nine slots, hands buttons, icons and texts to
 * DialogBinding, tags the root with this binding and marks everything dirty. setIsCancelable
 * stores the value, raises bit 0x1 and requests a rebind. executeBindings later takes and clears
 * the bits under the lock and touches the icon only when 0x1 or the invalidate-all bit 0x2 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.makane.asianrest.R;

public class AlertDialogBinding extends DialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array. Slots 0 and 1 are not listed: the
     * constructor reads the root layout from bindings[0] and the close icon from bindings[1].
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgIcon, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.txtMessage, 4);
        sViewsWithIds.put(R.id.btnPositive, 5);
        sViewsWithIds.put(R.id.btnNegative, 6);
        sViewsWithIds.put(R.id.btnPositiveColumn, 7);
        sViewsWithIds.put(R.id.btnNegativeColumn, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AlertDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 is the slot count, covering indices 0 to 8 as read by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AlertDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow DialogBinding's parameter order, not slot order, so slot 6 (the
        // negative button) comes first. 0 local fields are tracked because isCancelable is a plain
        // Boolean.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clears the layout tag that mapBindings used to find this bound view; the root layout's
        // tag is cleared the same way below.
        this.imgClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets data binding recover the
        // instance from the view later.
        root.setTag(R.id.dataBinding, this);
        // Forces a first pass, so the close icon visibility is applied even if isCancelable is
        // never set.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        // The flags are read and zeroed under the lock. A setter running during this pass raises a
        // fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isCancelable = mIsCancelable;
        int isCancelableImgCloseAndroidxDatabindingViewDataBindingSafeUnboxIsCancelableViewVISIBLEViewGONE = 0;

        // 0x3 is isCancelable (0x1) or invalidate-all (0x2). safeUnbox turns a null isCancelable
        // into false, so an unset value gives View.GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                // read isCancelable.booleanValue()
                boolean isCancelableBooleanValue = ViewDataBinding.safeUnbox(isCancelable);
            // The 0x8/0x4 bits only record which branch was taken in this local copy; they are not
            // part of the flag map.
            if((dirtyFlags & 0x3L) != 0) {
                if(isCancelableBooleanValue) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read isCancelable.booleanValue() ? View.VISIBLE : View.GONE
                isCancelableImgCloseAndroidxDatabindingViewDataBindingSafeUnboxIsCancelableViewVISIBLEViewGONE = ((isCancelableBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.imgClose.setVisibility(isCancelableImgCloseAndroidxDatabindingViewDataBindingSafeUnboxIsCancelableViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x2 is set, but every check in executeBindings tests 0x3, so this one bit
            // refreshes the icon. It also replaces the all-ones start value when the constructor
            // calls this.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isCancelable
        flag 1 (0x2L): null
         flag mapping end*/
    @Override
    public void setIsCancelable(java.lang.Boolean IsCancelable) {
        // The value is stored before the bit is raised, so the pass triggered by requestRebind
        // reads the new value.
        this.mIsCancelable = IsCancelable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 21 is the variable id for isCancelable; setVariable dispatches on the same number.
        notifyPropertyChanged(21);
        requestRebind();
    }

    /**
     * Returns true only for id 21; a non-Boolean value for that id fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 21:
                setIsCancelable((Boolean) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requires a rebind.
        return false;
    }
}

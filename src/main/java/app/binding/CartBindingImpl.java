/*
 * Binds the cart layout: mapBindings collects the root, the included progress layout and the
 * RecyclerView into a three-slot array, and the constructor hands them to CartBinding.
 * setShowProgress stores the value, marks dirty bit 0x2 and asks for a rebind. executeBindings
 * later takes and clears the dirty bits under the lock and turns showProgress into the visibility
 * of the progress root. invalidateAll sets bit 0x4, which every mask here also covers, so a full
 * pass reapplies everything.
 */
package app.binding;

import android.view.View;

import com.makane.asianrest.R;

public class CartBindingImpl extends CartBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) includes full_screen_progress, whose binding lands in slot 1 of the
        // bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"full_screen_progress"}, new int[] {1}, new int[] {com.makane.asianrest.R.layout.full_screen_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is known only by its id, so this map gives it slot 2 of the bindings
        // array.
        sViewsWithIds.put(R.id.cartRc, 2);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (FullScreenProgressBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registers the included progress binding as contained by this one, so its rebind requests
        // are routed through this binding.
        setContainedBinding(this.cartProgressBarLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The field initialiser has already set every dirty bit; this replaces them with 0x4 alone
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showProgress = mShowProgress;

        boolean progressShown = false;
        int progressVisibility = 0;

        // 0x6 covers showProgress (0x2) and full invalidation (0x4). A null showProgress unboxes
        // to false, so null gives GONE and TRUE gives VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

                progressShown = safeUnbox(showProgress);
            if((dirtyFlags & 0x6L) != 0) {
                if(progressShown) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                progressVisibility = (progressShown) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.cartProgressBarLayout.getRoot().setVisibility(progressVisibility);
        }
        // Runs the included binding's own pending work on every pass, whether or not anything in
        // this binding changed.
        cartProgressBarLayout.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cartProgressBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        cartProgressBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setShowProgress(Boolean showProgress) {
        this.mShowProgress = showProgress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): showProgress
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 59:
                setShowProgress((Boolean) variable);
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

/*
 * Attaches a profile form to its views: six views are found by id, and an included toolbar is held
 * as a contained binding. On a full rebind the toolbar title is set from the my_profile string.
 * Invalidation, pending checks and every bind pass are passed on to the toolbar binding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.makane.asianrest.R;

/**
 * Binds the standard my-profile screen. Its only bound value is the toolbar title.
 */
public class MyProfileStandardBinding extends EditProfileBindingBase  {

    
    private static final IncludedLayouts sIncludes;
    
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root at 0, the included toolbar at 1, and id-looked-up views at 2 to 7,
        // matching the count passed to mapBindings().
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"text_with_back_btn_toolbar"}, new int[]{1}, new int[]{com.makane.asianrest.R.layout.text_with_back_btn_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.firstName, 2);
        sViewsWithIds.put(R.id.lastName, 3);
        sViewsWithIds.put(R.id.email, 4);
        sViewsWithIds.put(R.id.phone, 5);
        sViewsWithIds.put(R.id.btnChangePassword, 6);
        sViewsWithIds.put(R.id.editProfile, 7);
    }
    
    /**
     * All bits start set, and the constructor's invalidateAll() then reduces them to the single rebind bit
     * 0x2.
     */
    private long mDirtyFlags = -1L;
    
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    public MyProfileStandardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MyProfileStandardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 1. The arguments follow the superclass parameter order, so
        // the buttons in slots 6 and 7 come first and the text input layouts follow as slots 4, 2,
        // 3 and 5.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (app.binding.ToolbarLayoutBinding) bindings[1]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Marks the toolbar binding as contained by this one, so the two are rebound together.
        setContainedBinding(this.toolbarLayout);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set during the pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only the full-rebind bit reaches this branch. When the flags are 0, the title keeps its
        // previous text.
        if ((dirtyFlags & 0x2L) != 0) {
                toolbarLayout.setTitle(getRoot().getResources().getString(R.string.my_profile));
        }
        // The toolbar runs its pending bindings on every pass, even when this binding had nothing
        // dirty.
        toolbarLayout.executePendingBindings();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The invalidation cascades, so the toolbar also rebinds fully on the next pass.
        toolbarLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this binding's bit is set or the toolbar still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is handled: every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

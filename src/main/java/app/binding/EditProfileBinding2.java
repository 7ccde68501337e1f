package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.makane.asianrest.R;

/**
 * Binds the edit-profile screen. Its only bound value is the toolbar title.
 */
public class EditProfileBinding2 extends EditProfileBindingBase  {

    
    private static final androidx.databinding.ViewDataBinding.i_2 sIncludes;
    
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root at 0, the included toolbar at 1, and id-looked-up views at 2 to 7,
        // matching the count passed to t().
        sIncludes = new androidx.databinding.ViewDataBinding.i_2(8);
        sIncludes.a(0, new String[]{"text_with_back_btn_toolbar"}, new int[]{1}, new int[]{com.makane.asianrest.R.layout.text_with_back_btn_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ResIds.firstName, 2);
        sViewsWithIds.put(R.ResIds.lastName, 3);
        sViewsWithIds.put(R.ResIds.email, 4);
        sViewsWithIds.put(R.ResIds.phone, 5);
        sViewsWithIds.put(R.ResIds.btnChangePassword, 6);
        sViewsWithIds.put(R.ResIds.editProfile, 7);
    }
    
    /**
     * All bits start set, and the constructor's q() then reduces them to the single rebind bit
     * 0x2.
     */
    private long mDirtyFlags = -1L;
    
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    public EditProfileBinding2(androidx.databinding.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.t(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EditProfileBinding2(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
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
        y(this.toolbarLayout);
        root.setTag(R.ResIds.dataBinding, this);
        q();
    }
    /**
     * The title is set only on a full rebind, since no variable marks 0x2. The toolbar still runs
     * its own pending changes every time.
     */
    @Override
    public void i() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
                toolbarLayout.setTitle(n().getResources().getString(R.string.my_profile));
        }
        toolbarLayout.j();
    }
    @Override
    public void q() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        toolbarLayout.q();
        v();
    }
    /**
     * Reports pending work, whether in this binding or in the included toolbar.
     */
    @Override
    public boolean o() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.o()) {
            return true;
        }
        return false;
    }
}

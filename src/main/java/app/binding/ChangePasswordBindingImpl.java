/*
 * Data binding for the change-password screen that maps three password input layouts and a save
 * button by id, embeds the toolbar include, and sets only the toolbar title. It exposes no
 * variables. Its only bound work is writing the change_password string into the toolbar after a
 * full invalidation and flushing the toolbar's own pending bindings on every pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makane.asianrest.R;

public class ChangePasswordBindingImpl extends ChangePasswordBinding
     {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The six slots match mapBindings below; the toolbar include sits inside the root at slot
        // 0 and is bound at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"text_with_back_btn_toolbar"}, new int[]{1}, new int[]{R.layout.text_with_back_btn_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.currentPassword, 2);
        sViewsWithIds.put(R.id.newPassword, 3);
        sViewsWithIds.put(R.id.confirmPassword, 4);
        sViewsWithIds.put(R.id.save, 5);
    }
    private final CoordinatorLayout mboundView0;

    public ChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (ToolbarLayoutBinding) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one as its container.
        setContainedBinding(toolbarLayout);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the toolbar also counts as pending here.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidation is passed down so that the toolbar also rebinds fully.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 0x2, so the title is re-read from resources after a full
        // invalidation rather than on every pass.
        if ((dirtyFlags & 0x2L) != 0) {
            this.toolbarLayout.setTitle(getRoot().getResources().getString(R.string.change_password));
        }
        // This runs on every pass so that the title just set, or any other toolbar change, is
        // applied immediately.
        this.toolbarLayout.executePendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

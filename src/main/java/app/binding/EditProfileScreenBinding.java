/*
 * Concrete binding for the edit-profile screen, which includes the shared back-button toolbar
 * layout and sets its title. mapBindings fills a four-slot array (0 root, 1 included toolbar
 * binding, 2 fullName, 3 save) from the include and id tables built in the static block. The
 * private constructor registers the toolbar as a contained binding, and invalidation and
 * pending-work checks cascade to it. Bit 2 marks a full rebind; on that bit executeBindings sets
 * the toolbar title from a string resource, then flushes the toolbar's own pending bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.makane.asianrest.R;

public class EditProfileScreenBinding extends EditProfileScreenBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The toolbar is included at root index 0, and its binding lands in slot 1 of the mapped
        // array.
        sIncludes.setIncludes(0, new String[]{"text_with_back_btn_toolbar"}, new int[]{1}, new int[]{R.layout.text_with_back_btn_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fullName, 2);
        sViewsWithIds.put(R.id.save, 3);
    }

    private final CoordinatorLayout mboundView0;
    private long mDirtyFlags = -1L;

    public EditProfileScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private EditProfileScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextInputEditText) bindings[2]
                , (MaterialButton) bindings[3]
                , (ToolbarLayoutBinding) bindings[1]
        );
        mboundView0 = (CoordinatorLayout) bindings[0];
        mboundView0.setTag(null);
        // Makes the toolbar binding a child of this one, so it follows this binding's lifecycle.
        setContainedBinding(toolbarLayout);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is this layout's only flag and means a full rebind, which here covers just the
            // toolbar title.
            mDirtyFlags = 2;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, because executeBindings flushes it.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title is set only on a full rebind, so the string resource is read once after each
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            toolbarLayout.setTitle(getRoot().getResources().getString(R.string.edit_profile));
        }
        // The toolbar is flushed on every pass, so its own changes are applied together with this
        // screen's.
        toolbarLayout.executePendingBindings();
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

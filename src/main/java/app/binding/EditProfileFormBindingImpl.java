/*
 * Binds the edit-profile form layout, which has no variables. It maps nine slots, passes the form
 * views to the base class and sets the included toolbar's title once. invalidateAll() sets bit 0x2
 * and invalidates the toolbar child; executeBindings() clears the bits, applies the title when 0x2
 * was set and always flushes the toolbar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.makane.asianrest.R;

public class EditProfileFormBindingImpl extends EditProfileFormBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 holds the included toolbar binding, and 2 to 8 are views
        // found by id.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0
            , new String[] {"text_with_back_btn_toolbar"}
            , new int[] {1}
            , new int[] {R.layout.text_with_back_btn_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstName, 2);
        sViewsWithIds.put(R.id.lastName, 3);
        sViewsWithIds.put(R.id.email, 4);
        sViewsWithIds.put(R.id.select_country, 5);
        sViewsWithIds.put(R.id.phone, 6);
        sViewsWithIds.put(R.id.phoneError, 7);
        sViewsWithIds.put(R.id.save, 8);
    }
    // pending binding changes, one bit per variable
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final CoordinatorLayout rootLayout;

    public EditProfileFormBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EditProfileFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order, so slot 4
        // comes first; a cast throws ClassCastException at construction if a view's type in the
        // layout differs.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (ToolbarLayoutBinding) bindings[1]
        );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the toolbar binding to this one as its container before the first invalidateAll().
        setContainedBinding(this.toolbarLayout);
        // Tags the root with this binding so the library can retrieve it from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on the initial bind (0x2 from invalidateAll()), so the title is not reapplied on later
            // passes.
            this.toolbarLayout.setTitle(getRoot().getResources().getString(R.string.edit_profile));
        }
        // Runs on every pass, even when nothing here was dirty, so toolbar changes are not left
        // pending.
        this.toolbarLayout.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar child also counts, so a rebind is reported while only the
        // child is dirty.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The toolbar's invalidateAll() runs before this binding's requestRebind().
        this.toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables, every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so field changes never mark this binding dirty.
        return false;
    }
}

/*
 * Concrete binding for the profile screen. The static tables map the layout's views to slots in a
 * bindings array, and the private constructor casts those slots into the base fields.
 * executeBindings pushes a fixed title string into the included toolbar. invalidateAll sets the
 * only dirty bit used and cascades to the toolbar binding, and setVariable accepts nothing because
 * the layout has no variables.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makane.asianrest.R;

public class EditProfileBinding extends EditProfileBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  /**
   * Starts at -1, with every bit set, so the first executeBindings treats the title as dirty.
   */
  private long mDirtyFlags = -1L;

  static {
    // Five slots: the root at 0, the included toolbar at 1 and the three views with IDs at 2 to 4,
    // matching the casts in the private constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0
            , new String[]{"text_with_back_btn_toolbar"}
            , new int[]{1}
            , new int[]{R.layout.text_with_back_btn_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fullName, 2);
    sViewsWithIds.put(R.id.phoneNumber, 3);
    sViewsWithIds.put(R.id.editProfile, 4);
  }

  private EditProfileBinding(androidx.databinding.DataBindingComponent bindingComponent,
                             @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (ToolbarLayoutBinding) bindings[1]
    );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the toolbar's binding as a child of this one so it is tied into this binding's
    // lifecycle.
    setContainedBinding(this.toolbarLayout);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  public EditProfileBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the flags under the lock, so a change made during this pass sets its bit
    // after the clear and gets a later pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Bit 0x2 comes only from invalidateAll or the initial -1, so the title is reapplied only
    // after a full invalidation.
    if ((dirtyFlags & 0x2L) != 0) {
      this.toolbarLayout.setTitle(getRoot().getResources().getString(R.string.my_profile));
    }
    // Runs the toolbar's pending work now so its title appears together with this pass.
    this.toolbarLayout.executePendingBindings();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included toolbar also counts as pending for this binding.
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
    toolbarLayout.invalidateAll();
    requestRebind();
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

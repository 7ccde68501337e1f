/*
 * Concrete binding for a navigation menu layout that only resolves views. The static ID table
 * assigns each of eighteen views a slot, and the private constructor casts those slots into the
 * base fields. The layout has no variables or expressions, so executeBindings just clears the
 * dirty flags and setVariable refuses every ID.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makane.asianrest.R;

public class NavigationMenuBinding extends NavigationMenuBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  private final androidx.core.widget.NestedScrollView mboundView0;

  /**
   * Starts at -1, so the binding counts as pending until its first pass.
   */
  private long mDirtyFlags = -1L;

  static {
    // Each slot number must match the bindings index cast in the constructor; slot 0 is the root,
    // so with slots 1 to 18 here the array size passed to mapBindings is 19.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutContainer, 1);
    sViewsWithIds.put(R.id.txt_header, 2);
    sViewsWithIds.put(R.id.image_close, 3);
    sViewsWithIds.put(R.id.parentCollectionsRecycler, 4);
    sViewsWithIds.put(R.id.parent_recycler_divider, 5);
    sViewsWithIds.put(R.id.text_branches, 6);
    sViewsWithIds.put(R.id.currentBranch, 7);
    sViewsWithIds.put(R.id.branchesBackIV, 8);
    sViewsWithIds.put(R.id.divider1, 9);
    sViewsWithIds.put(R.id.text_languages, 10);
    sViewsWithIds.put(R.id.divider2, 11);
    sViewsWithIds.put(R.id.text_about_us, 12);
    sViewsWithIds.put(R.id.divider3, 13);
    sViewsWithIds.put(R.id.text_our_partners, 14);
    sViewsWithIds.put(R.id.divider4, 15);
    sViewsWithIds.put(R.id.text_contact_us, 16);
    sViewsWithIds.put(R.id.recycler_divider, 17);
    sViewsWithIds.put(R.id.staticPagesRecycler, 18);
  }

  private NavigationMenuBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                @NonNull View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order: for example, the
    // first is slot 8, the view with ID branchesBackIV, and the last is slot 2, the view with ID
    // txt_header.
    super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
    );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    // Clears the root's plain tag; the binding itself is attached next under the separate
    // R.id.dataBinding key.
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Schedules a pass that has nothing to write and only resets the flag.
    invalidateAll();
  }

  public NavigationMenuBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One bit is enough, since the only state tracked is whether a pass is still owed.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every ID, which tells callers the layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

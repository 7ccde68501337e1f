/*
 * Concrete binding for a section header layout that only resolves its title view. It has no
 * variables, so executeBindings merely clears the dirty flags and setVariable rejects every ID.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makane.asianrest.R;

public class SectionTitleBinding extends TitleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts at -1, so the binding counts as pending until its first pass.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 holds the title view found by ID and slot 0 is the root, which is why the array size
    // passed to mapBindings is 2.
    sViewsWithIds.put(R.id.txtTitle, 1);
  }

  private SectionTitleBinding(androidx.databinding.DataBindingComponent bindingComponent,
                              @NonNull View root, Object[] bindings) {
    // The title view goes to the base class, and this binding never writes its text, so callers
    // set it directly through txtTitle.
    super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  public SectionTitleBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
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
      // A single bit is enough, since the only state tracked is whether a pass is still owed.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every ID because the layout has no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

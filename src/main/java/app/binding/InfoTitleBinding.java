/*
 * Concrete binding for a sheet with a title and an info text. setTitle and setInfo store the
 * value, set a dirty bit, notify listeners and schedule a rebind. executeBindings then writes only
 * the texts whose bits are set. setVariable routes variable IDs 20 and 65 to those two setters and
 * rejects the rest.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makane.asianrest.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class InfoTitleBinding extends InfoBottomSheetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Bit 0x1 means the info text changed, 0x2 the title changed and 0x4 a full invalidation;
   * starting at -1 makes the first pass write both texts.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the handle view is found by ID, in slot 3; slots 1 and 2 are the title and info text
    // views cast in the constructor.
    sViewsWithIds.put(R.id.viewHandle, 3);
  }

  private InfoTitleBinding(androidx.databinding.DataBindingComponent bindingComponent,
                           @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.view.View) bindings[3]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tags on the two bound text views.
    this.txtInfo.setTag(null);
    this.txtTitle.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  public InfoTitleBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    // Listeners hear about the change before the rebind is scheduled.
    notifyPropertyChanged(65);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.text.Spanned info = mInfo;
    String title = mTitle;

    // 0x5 joins the info bit with the invalidation bit; for example, after only setTitle the flags
    // are 0x2, so 0x2 & 0x5 is 0 and only the title is rewritten.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.txtInfo,
                                 info);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.txtTitle, title);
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
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public void setInfo(@Nullable android.text.Spanned Info) {
    this.mInfo = Info;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (20 == variableId) {
      // Null passes through, but a value that is not a Spanned makes this cast throw
      // ClassCastException.
      setInfo((android.text.Spanned) variable);
    } else if (65 == variableId) {
      setTitle((String) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

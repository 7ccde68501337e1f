/*
 * Concrete binding for the error layout. setError stores the message, sets bit 0x1 and schedules a
 * rebind. executeBindings writes the text and shows the view only when the message is non-null.
 * invalidateAll sets bit 0x2, so a full pass repeats the same work.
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

public class OptionsErrorBinding extends OptionsErrorBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Bit 0x1 marks a new error and 0x2 a full invalidation; starting at -1 forces the first pass.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutOptions, 2);
  }

  private OptionsErrorBinding(androidx.databinding.DataBindingComponent bindingComponent,
                              @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.txtError.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  public OptionsErrorBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    int txtErrorVisible = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String error = mError;

    boolean txtErrorMError = false;
    // 0x3 covers both triggers; for example, setError(null) leaves the flags at 0x1, so the text
    // is cleared and the view set to GONE.
    if ((dirtyFlags & 0x3L) != 0) {

      txtErrorMError = (error) != (null);
      if ((dirtyFlags & 0x3L) != 0) {
        if (txtErrorMError) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }


      // Any non-null message makes the text VISIBLE; only null hides it, and GONE also frees its
      // layout space.
      txtErrorVisible = txtErrorMError ? android.view.View.VISIBLE : android.view.View.GONE;
    }

    if ((dirtyFlags & 0x3L) != 0) {

      // Text and visibility are always written together, so a shown view never keeps an older
      // message.
      TextViewBindingAdapter.setText(this.txtError, error);
      this.txtError.setVisibility(txtErrorVisible);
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
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setError(String error) {
    this.mError = error;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (10 == variableId) {
      // Variable ID 10 is the error; a value that is not a String makes the cast throw
      // ClassCastException.
      setError((String) variable);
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

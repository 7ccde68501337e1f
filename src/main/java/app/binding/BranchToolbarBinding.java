/*
 * Base for toolbar bindings that hold a menu icon, a branch-selection text and the toolbar itself.
 * Subclasses such as MenuToolbarBinding find these views and pass them to the constructor, which
 * only stores them.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

public abstract class BranchToolbarBinding extends ViewDataBinding  {

  // views
  @NonNull
  public final AppCompatImageView imgMenu;
  @NonNull
  public final MaterialTextView selectBranchTxt;
  @NonNull
  public final MaterialToolbar toolbar;

  public BranchToolbarBinding(@NonNull Object bindingComponent, @NonNull View view, int localFieldCount
      , @NonNull AppCompatImageView imgMenu, @NonNull MaterialTextView selectBranchTxt
      , @NonNull MaterialToolbar toolbar
  ) {
    super(bindingComponent, view, localFieldCount);
    this.imgMenu = imgMenu;
    this.selectBranchTxt = selectBranchTxt;
    this.toolbar = toolbar;
  }
}

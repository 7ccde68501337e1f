/*
 * Abstract binding for the app bar layout that holds the toolbar, a menu image and a branch
 * selection text; it carries no bindable values, only the three final view references set once in
 * the constructor.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

public abstract class ToolbarBinding extends ViewDataBinding {
  public final AppCompatImageView imgMenu;

  public final MaterialTextView selectBranchTxt;

  public final MaterialToolbar toolbar;

  public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgMenu, MaterialTextView selectBranchTxt, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMenu = imgMenu;
    this.selectBranchTxt = selectBranchTxt;
    this.toolbar = toolbar;
  }
}

/*
 * Abstract view holder for the cart screen layout: it keeps the included full-screen progress
 * binding and the cart RecyclerView as final fields, plus the showProgress value that subclasses
 * apply in setShowProgress.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CartBinding extends ViewDataBinding {

  public final FullScreenProgressBinding cartProgressBarLayout;

  public final RecyclerView cartRc;

  public Boolean mShowProgress;

  public CartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FullScreenProgressBinding cartProgressBarLayout, RecyclerView cartRc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartProgressBarLayout = cartProgressBarLayout;
    this.cartRc = cartRc;
  }

  public abstract void setShowProgress(Boolean showProgress);
}

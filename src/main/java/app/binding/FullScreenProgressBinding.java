/*
 * Abstract binding for the full-screen progress layout; its only view field is the FrameLayout,
 * and other bindings such as the cart binding include it and toggle the visibility of its root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FullScreenProgressBinding extends ViewDataBinding {
  public final FrameLayout layoutProgress;

  public FullScreenProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutProgress = layoutProgress;
  }
}

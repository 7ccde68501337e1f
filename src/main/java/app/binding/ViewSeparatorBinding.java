/*
 * Plain view holder for the separator layout, built without data binding: inflate creates the
 * view, attaches it itself when asked and wraps it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.makane.asianrest.R;

import java.util.Objects;

public final class ViewSeparatorBinding {
  private final View rootView;

  public static ViewSeparatorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand, so with attachToParent true the parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_separator_custom_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    Objects.requireNonNull(root, "rootView");
    return new ViewSeparatorBinding(root);
  }

  private ViewSeparatorBinding(View rootView) {
    this.rootView = rootView;
  }

  public View getRoot() {
    return rootView;
  }
}

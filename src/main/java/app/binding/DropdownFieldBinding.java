/*
 * Inflates the dropdown custom-field layout and wraps its root input layout and inner edit text,
 * failing fast when the edit text is absent so callers never get a binding with a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.makane.asianrest.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for a custom field picked from a list: a text input layout around a field that is
 * clicked rather than typed in.
 */
public final class DropdownFieldBinding {
  private final TextInputLayout rootView;

  public final TextInputEditText editText;

  private DropdownFieldBinding(TextInputLayout rootView, TextInputEditText editText) {
    this.rootView = rootView;
    this.editText = editText;
  }

  public TextInputLayout getRoot() {
    return rootView;
  }

  public static DropdownFieldBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout's own root, which the
    // constructor casts to TextInputLayout; attaching to the parent is done afterwards by hand.
    View root = inflater.inflate(R.layout.view_product_custom_fields_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    TextInputEditText editText = ViewBindings.findChildViewById(root, R.id.editText);
    if (editText == null) {
      // The resource name is looked up only to build the message, so the exception names the
      // missing id.
      String missingId = root.getResources().getResourceName(R.id.editText);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new DropdownFieldBinding((TextInputLayout) root, editText);
  }
}

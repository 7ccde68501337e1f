/*
 * Inflates the custom-field text input layout and keeps both its root and the inner edit text. It
 * throws a NullPointerException naming the missing id when the edit text is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.makane.asianrest.R;
import androidx.viewbinding.ViewBindings;

public final class CustomFieldEditTextBinding {
  private final TextInputLayout rootView;

  public final TextInputEditText editText;

  public final TextInputLayout tilEditText;

  private CustomFieldEditTextBinding(TextInputLayout rootView,
       TextInputEditText editText, TextInputLayout tilEditText) {
    this.rootView = rootView;
    this.editText = editText;
    this.tilEditText = tilEditText;
  }

  public TextInputLayout getRoot() {
    return rootView;
  }

  public static CustomFieldEditTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching still takes layout params from the parent,
    // while the caller decides whether to add the view. If attachToParent is true and parent is
    // null, addView throws.
    View root = inflater.inflate(R.layout.view_product_custom_fields_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    TextInputEditText editText = ViewBindings.findChildViewById(root, R.id.editText);
    if (editText == null) {
      String missingId = root.getResources().getResourceName(R.id.editText);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // the root view is the text input layout itself
    TextInputLayout layout = (TextInputLayout) root;
    // The same TextInputLayout is passed as both rootView and tilEditText.
    return new CustomFieldEditTextBinding(layout, editText, layout);
  }
}

/*
 * Inflates a text-input layout and wraps its root and inner edit text in one object, checking at
 * inflate time that the edit text exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.makane.asianrest.R;

public final class CalendarFieldBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextInputLayout tilEditText;

  private CalendarFieldBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText editText, @NonNull TextInputLayout tilEditText) {
    this.rootView = rootView;
    this.editText = editText;
    this.tilEditText = tilEditText;
  }

  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view by hand afterward, so the lookup below runs the
    // same way either way; parent must be non-null whenever attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.view_product_custom_fields_calender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    TextInputEditText editText = ViewBindings.findChildViewById(root, R.id.editText);
    // A missing editText stops inflation with the resource name of the expected ID instead of
    // returning a half-filled binding.
    if (editText == null) {
      String missingId = root.getResources().getResourceName(R.id.editText);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root itself is the text-input layout, so rootView and tilEditText are the same object;
    // the cast throws ClassCastException if the layout's root has another type.
    TextInputLayout tilEditText = (TextInputLayout) root;

    return new CalendarFieldBinding((TextInputLayout) root, editText, tilEditText);
  }
}

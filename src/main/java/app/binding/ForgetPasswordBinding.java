/*
 * Inflates the forgot-password form and binds its email input, title and message text views and
 * submit button to final fields. inflate finds the four children in a fixed order. If one is
 * absent it throws, naming the first missing ID, instead of returning a partial binding. getRoot
 * then yields the ConstraintLayout for a host to attach or return.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.makane.asianrest.R;

public final class ForgetPasswordBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final TextView message;

  @NonNull
  public final MaterialButton submit;

  private ForgetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText email, @NonNull TextView emailTitle, @NonNull TextView message,
      @NonNull MaterialButton submit) {
    this.rootView = rootView;
    this.email = email;
    this.emailTitle = emailTitle;
    this.message = message;
    this.submit = submit;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, using the parent only for layout params. Attaching afterwards when
    // requested keeps a single code path.
    View rootView = inflater.inflate(R.layout.fragment_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // If email is missing, id still equals R.id.email at the break, so the message reports email
    // rather than a later field.
    missingId: {
      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailTitle;
      TextView emailTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      return new ForgetPasswordBinding((ConstraintLayout) rootView, email, emailTitle, message,
          submit);
    }
    // The resource name replaces the bare integer, so the failure points at the layout entry to
    // add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

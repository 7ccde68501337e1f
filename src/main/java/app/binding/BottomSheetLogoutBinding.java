/*
 * Inflates the logout bottom-sheet layout and keeps typed references to its ConstraintLayout root,
 * its two buttons, its guideline and its text view. A caller runs inflate once, then reads the
 * public fields or passes getRoot to its host. Every lookup must succeed. The first absent ID
 * stops construction with an exception naming that ID, so a binding is never returned half filled.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.makane.asianrest.R;

public final class BottomSheetLogoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final MaterialButton logout;

  @NonNull
  public final TextView textView4;

  private BottomSheetLogoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancel, @NonNull Guideline guideline3, @NonNull MaterialButton logout,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.guideline3 = guideline3;
    this.logout = logout;
    this.textView4 = textView4;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply. Attaching happens separately below, so
    // one path serves both a detached and an attached result.
    View rootView = inflater.inflate(R.layout.fragment_bottomsheet_logout, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // id is reassigned before each lookup, so on break it still holds the ID that failed. The
    // labeled block gives every missing view a single exit.
    missingId: {
      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.logout;
      MaterialButton logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      return new BottomSheetLogoutBinding((ConstraintLayout) rootView, cancel, guideline3, logout,
          textView4);
    }
    // getResourceName turns the numeric ID into its full resource name, in the package:type/entry
    // form, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

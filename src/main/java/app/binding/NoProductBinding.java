/*
 * Wraps an already inflated empty-state layout and checks that both text views exist before
 * returning the binding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.makane.asianrest.R;

import androidx.viewbinding.ViewBindings;

public final class NoProductBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout noProductLayout;

  @NonNull
  public final MaterialTextView tv1;

  @NonNull
  public final MaterialTextView tv2;

  private NoProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout noProductLayout, @NonNull MaterialTextView tv1,
      @NonNull MaterialTextView tv2) {
    this.rootView = rootView;
    this.noProductLayout = noProductLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoProductBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID before searching, so breaking out of this labelled block reports
    // exactly the first view found missing.
    missingId: {
      // The root itself is the layout with this ID, so noProductLayout and rootView are the same
      // object.
      ConstraintLayout noProductLayout = (ConstraintLayout) rootView;

      id = R.id.tv1;
      MaterialTextView tv1 = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      MaterialTextView tv2 = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tv2);
      if (tv2 == null) {
        break missingId;
      }

      return new NoProductBinding((ConstraintLayout) rootView, noProductLayout, tv1, tv2);
    }
    // Reached only through a break: for example, if tv1 exists but tv2 does not, id holds R.id.tv2
    // and its resource name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

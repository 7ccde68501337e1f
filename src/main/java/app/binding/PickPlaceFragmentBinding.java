/*
 * View binding for the place-picking screen: it inflates the layout and resolves a cancel button,
 * a clear button, a list and a search field by id, failing at once if any is absent. It holds
 * plain view references and has no rebinding state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.makane.asianrest.R;

import androidx.viewbinding.ViewBindings;

public final class PickPlaceFragmentBinding {
  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final ImageButton clearText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  private final ConstraintLayout rootView;

  private PickPlaceFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancel, @NonNull ImageButton clearText,
      @NonNull RecyclerView recyclerView, @NonNull EditText searchInput) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.clearText = clearText;
    this.recyclerView = recyclerView;
    this.searchInput = searchInput;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static PickPlaceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root afterwards, so attachToParent true requires a non-null
    // parent or addView fails.
    View root = inflater.inflate(R.layout.fragment_pick_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing view;
    // for example, a missing clear_text view breaks with id = R.id.clear_text, and the
    // recyclerView and searchInput lookups are skipped.
    missingId: {
      id = R.id.cancel;
      MaterialButton cancel = (MaterialButton) ViewBindings.findChildViewById(root, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clear_text;
      ImageButton clearText = (ImageButton) ViewBindings.findChildViewById(root, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchInput;
      EditText searchInput = (EditText) ViewBindings.findChildViewById(root, id);
      if (searchInput == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root is cast to ConstraintLayout, so the
      // layout's root must be of that type.
      return new PickPlaceFragmentBinding((ConstraintLayout) root, cancel, clearText,
          recyclerView, searchInput);
    }
    // Turns the id into its resource name for the message, then throws NullPointerException.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

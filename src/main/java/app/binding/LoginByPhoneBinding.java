/*
 * Builds a view binding for a phone-number login layout by inflating it and looking up nine child
 * views by id. inflate is the only way to get an instance. The private constructor receives the
 * views only after every lookup has succeeded, so each public field holds a non-null view. If a
 * lookup fails, the resource name of the first missing id goes into a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBindings;
import com.makane.asianrest.R;

public final class LoginByPhoneBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton continueBtn;

  @NonNull
  public final TextView fieldRequired;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView selectCountry;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final Toolbar toolbar;

  private LoginByPhoneBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull MaterialButton continueBtn, @NonNull TextView fieldRequired,
      @NonNull NestedScrollView nestedScrollView, @NonNull EditText phone,
      @NonNull TextView selectCountry, @NonNull TextView textView, @NonNull TextView textView3,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.continueBtn = continueBtn;
    this.fieldRequired = fieldRequired;
    this.nestedScrollView = nestedScrollView;
    this.phone = phone;
    this.selectCountry = selectCountry;
    this.textView = textView;
    this.textView3 = textView3;
    this.toolbar = toolbar;
  }

  /**
   * Returns the inflated root, which inflate casts to CoordinatorLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  public CoordinatorLayout getRootView() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("ResourceType")
  public static LoginByPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters, then adds
    // the root itself when asked. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_login_by_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id keeps the last looked-up view id so a missing view can be reported by name
    int id;
    // Each break jumps past the return to the error code below. When attachToParent is true, the
    // root was already added to the parent, and it stays attached when the exception is thrown.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(root, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      MaterialButton continueBtn = (MaterialButton) ViewBindings.findChildViewById(root, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.fieldRequired;
      TextView fieldRequired = (TextView) ViewBindings.findChildViewById(root, id);
      if (fieldRequired == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(root, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = (EditText) ViewBindings.findChildViewById(root, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.select_country;
      TextView selectCountry = (TextView) ViewBindings.findChildViewById(root, id);
      if (selectCountry == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(root, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned a view.
      return new LoginByPhoneBinding((CoordinatorLayout) root, appbar, continueBtn,
          fieldRequired, nestedScrollView, phone, selectCountry, textView, textView3, toolbar);
    }
    // getResourceName yields the full package:type/entry name, so the message names the missing
    // view rather than a raw number.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the email verification code screen and exposes its coordinator root, app bar, toolbar,
 * scroll container, linear layout, text view, four EditText fields num1 to num4, and the continue
 * and resend buttons. Construction runs in a fixed order: inflate detached, attach to the parent
 * if asked, then look up each of the eleven child views by ID in declaration order. The first
 * lookup that returns null ends the search and throws a NullPointerException naming that ID. A
 * caller therefore gets either a binding whose fields are all non-null or no binding. The root is
 * cast to CoordinatorLayout, so the layout's top-level element must be of that type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.makane.asianrest.R;

/**
 * Holds only view references and no other state. Each call to inflate builds a new instance over a
 * new view tree.
 */
public final class EmailVerificationCodeBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton continueBtn;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * num1 to num4 are separate views, each looked up and checked on its own, so the layout must
   * define all four IDs.
   */
  @NonNull
  public final EditText num1;

  @NonNull
  public final EditText num2;

  @NonNull
  public final EditText num3;

  @NonNull
  public final EditText num4;

  @NonNull
  public final MaterialButton resendCode;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Toolbar toolbar;

  private EmailVerificationCodeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialButton continueBtn,
      @NonNull LinearLayout linearLayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull EditText num1, @NonNull EditText num2, @NonNull EditText num3, @NonNull EditText num4,
      @NonNull MaterialButton resendCode, @NonNull TextView textView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.continueBtn = continueBtn;
    this.linearLayout = linearLayout;
    this.nestedScrollView = nestedScrollView;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.resendCode = resendCode;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent supplies only layout params. The view is added by
    // hand just below when attachToParent is true.
    View rootView = inflater.inflate(R.layout.fragment_email_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // Each step stores the ID it is about to look up. A break therefore leaves id naming the exact
    // view that was missing.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      MaterialButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.num1;
      EditText num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num2;
      EditText num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num3;
      EditText num3 = ViewBindings.findChildViewById(rootView, id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.num4;
      EditText num4 = ViewBindings.findChildViewById(rootView, id);
      if (num4 == null) {
        break missingId;
      }

      id = R.id.resendCode;
      MaterialButton resendCode = ViewBindings.findChildViewById(rootView, id);
      if (resendCode == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views. The cast throws
      // ClassCastException if the layout root is not a CoordinatorLayout.
      return new EmailVerificationCodeBinding((CoordinatorLayout) rootView, appbar, continueBtn,
          linearLayout, nestedScrollView, num1, num2, num3, num4, resendCode, textView, toolbar);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

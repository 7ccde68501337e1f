/*
 * Base binding for an email login screen that holds seventeen views. They are the scroll
 * container, logo and title; the email and password labels, input layouts, edit texts and
 * required-field messages; the login button; and the create-account, guest and forgotten-password
 * texts. No variables are declared, so code drives the screen by calling methods on these views.
 * inflate hands the layout to DataBindingUtil, which returns the concrete binding for it.
 */
package app.binding;

import com.makane.asianrest.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class LoginFragmentBinding extends ViewDataBinding  {

@NonNull
public final MaterialTextView createAccount;
@NonNull
public final TextInputEditText emailEditText;
@NonNull
public final MaterialTextView emailFieldRequired;
@NonNull
public final TextInputLayout emailInput;
@NonNull
public final MaterialTextView emailTxt;
@NonNull
public final MaterialTextView forgetPass;
@NonNull
public final MaterialTextView guestLogin;
@NonNull
public final MaterialTextView haveAccount;
@NonNull
public final LinearLayout linearCreateAccount;
@NonNull
public final MaterialButton loginBtn;
@NonNull
public final AppCompatImageView logo;
@NonNull
public final TextInputEditText passEditText;
@NonNull
public final MaterialTextView passFieldRequired;
@NonNull
public final TextInputLayout passInput;
@NonNull
public final MaterialTextView passTxt;
@NonNull
public final NestedScrollView scrollView;
@NonNull
public final MaterialTextView txtTitle;
/**
 * Stores each view under the matching field. The subclass passes them already cast from the
 * mapBindings array, so the argument order must match this parameter list exactly.
 */
public LoginFragmentBinding(@NonNull Object bindingComponent, @NonNull View view, int localFieldCount
, @NonNull MaterialTextView createAccount, @NonNull TextInputEditText emailEditText
, @NonNull MaterialTextView emailFieldRequired, @NonNull TextInputLayout emailInput
, @NonNull MaterialTextView emailTxt, @NonNull MaterialTextView forgetPass
, @NonNull MaterialTextView guestLogin, @NonNull MaterialTextView haveAccount
, @NonNull LinearLayout linearCreateAccount, @NonNull MaterialButton loginBtn
, @NonNull AppCompatImageView logo, @NonNull TextInputEditText passEditText
, @NonNull MaterialTextView passFieldRequired, @NonNull TextInputLayout passInput
, @NonNull MaterialTextView passTxt, @NonNull NestedScrollView scrollView
, @NonNull MaterialTextView txtTitle
) {
super(bindingComponent, view, localFieldCount);
this.createAccount = createAccount;
this.emailEditText = emailEditText;
this.emailFieldRequired = emailFieldRequired;
this.emailInput = emailInput;
this.emailTxt = emailTxt;
this.forgetPass = forgetPass;
this.guestLogin = guestLogin;
this.haveAccount = haveAccount;
this.linearCreateAccount = linearCreateAccount;
this.loginBtn = loginBtn;
this.logo = logo;
this.passEditText = passEditText;
this.passFieldRequired = passFieldRequired;
this.passInput = passInput;
this.passTxt = passTxt;
this.scrollView = scrollView;
this.txtTitle = txtTitle;
}

/**
 * When attachToParent is true the root is added to parent. The result is the binding, and getRoot
 * returns its view.
 */
public static LoginFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
return DataBindingUtil.inflate(inflater, R.layout.fragment_login_by_email, parent, attachToParent);
}
}

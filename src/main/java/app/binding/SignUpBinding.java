/*
 * Abstract binding for a sign-up form of 26 views. First name, last name, email and password each
 * have a label, a TextInputLayout with its TextInputEditText, and a validation text. The mobile
 * row combines a country selector and a plain EditText with its own label and validation text. The
 * rest are the title, two sign-in texts, a separator and the create-account button. One nullable
 * Boolean, mMobileFieldIsEmpty, is declared with an abstract setter for a subclass.
 */
package app.binding;

import com.makane.asianrest.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class SignUpBinding extends ViewDataBinding {
  public final MaterialButton btnCreateAccount;

  public final TextInputEditText emailEditText;

  public final TextInputLayout emailInput;

  public final TextInputEditText firstNameEditText;

  public final TextInputLayout firstNameInput;

  public final TextInputEditText lastNameEditText;

  public final TextInputLayout lastNameInput;

  public final ConstraintLayout mobileContainer;

  public final TextInputEditText passwordEditText;

  public final TextInputLayout passwordInput;

  public final EditText phone;

  public final TextView selectCountry;

  public final MaterialTextView txtEmail;

  public final MaterialTextView txtFirstName;

  public final MaterialTextView txtHaveAccount;

  public final MaterialTextView txtLastName;

  public final MaterialTextView txtMobile;

  public final MaterialTextView txtPassword;

  public final MaterialTextView txtSignIn;

  public final MaterialTextView txtTitle;

  public final MaterialTextView validationTxtEmail;

  public final MaterialTextView validationTxtFirstName;

  public final MaterialTextView validationTxtLastName;

  public final MaterialTextView validationTxtMobile;

  public final MaterialTextView validationTxtPassword;

  public final View viewSeparator;

  /**
   * Null until the setter runs. getMobileFieldIsEmpty() returns it unchanged, so a caller may
   * receive null.
   */
  public Boolean mMobileFieldIsEmpty;

  /**
   * The 26 view arguments are positional and many share a type, so a swapped pair would compile
   * and bind the wrong view. localFieldCount is handed straight to ViewDataBinding.
   */
  public SignUpBinding(Object bindingComponent, View root, int localFieldCount
    , MaterialButton btnCreateAccount
    , TextInputEditText emailEditText
    , TextInputLayout emailInput
    , TextInputEditText firstNameEditText
    , TextInputLayout firstNameInput
    , TextInputEditText lastNameEditText
    , TextInputLayout lastNameInput
    , ConstraintLayout mobileContainer
    , TextInputEditText passwordEditText
    , TextInputLayout passwordInput
    , EditText phone
    , TextView selectCountry
    , MaterialTextView txtEmail
    , MaterialTextView txtFirstName
    , MaterialTextView txtHaveAccount
    , MaterialTextView txtLastName
    , MaterialTextView txtMobile
    , MaterialTextView txtPassword
    , MaterialTextView txtSignIn
    , MaterialTextView txtTitle
    , MaterialTextView validationTxtEmail
    , MaterialTextView validationTxtFirstName
    , MaterialTextView validationTxtLastName
    , MaterialTextView validationTxtMobile
    , MaterialTextView validationTxtPassword
    , View viewSeparator
  ) {
    super(bindingComponent, root, localFieldCount);
    this.btnCreateAccount = btnCreateAccount;
    this.emailEditText = emailEditText;
    this.emailInput = emailInput;
    this.firstNameEditText = firstNameEditText;
    this.firstNameInput = firstNameInput;
    this.lastNameEditText = lastNameEditText;
    this.lastNameInput = lastNameInput;
    this.mobileContainer = mobileContainer;
    this.passwordEditText = passwordEditText;
    this.passwordInput = passwordInput;
    this.phone = phone;
    this.selectCountry = selectCountry;
    this.txtEmail = txtEmail;
    this.txtFirstName = txtFirstName;
    this.txtHaveAccount = txtHaveAccount;
    this.txtLastName = txtLastName;
    this.txtMobile = txtMobile;
    this.txtPassword = txtPassword;
    this.txtSignIn = txtSignIn;
    this.txtTitle = txtTitle;
    this.validationTxtEmail = validationTxtEmail;
    this.validationTxtFirstName = validationTxtFirstName;
    this.validationTxtLastName = validationTxtLastName;
    this.validationTxtMobile = validationTxtMobile;
    this.validationTxtPassword = validationTxtPassword;
    this.viewSeparator = viewSeparator;
  }
  
  /**
   * No body here. getMobileFieldIsEmpty() reads mMobileFieldIsEmpty, so an implementation must
   * store the value there for the getter to see it.
   */
  public abstract void setMobileFieldIsEmpty(Boolean MobileFieldIsEmpty);

  public Boolean getMobileFieldIsEmpty() {
    return mMobileFieldIsEmpty;
  }

  public static SignUpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // DataBindingUtil returns the binding tied to fragment_standard_sign_up. The generic result is
    // cast to SignUpBinding at this return, so a layout tied to another class throws
    // ClassCastException. When attachToParent is true, the inflated root is added to parent.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_standard_sign_up, parent, attachToParent);
  }
}

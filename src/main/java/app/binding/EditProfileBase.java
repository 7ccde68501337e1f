/*
 * Abstract data-binding base for the profile editing screen. It exposes the name and phone inputs,
 * the submit button and the included toolbar binding, and declares no layout variables.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class EditProfileBase extends ViewDataBinding {
  @NonNull
  public final MaterialButton editProfile;

  @NonNull
  public final TextInputEditText fullName;

  @NonNull
  public final TextInputEditText phoneNumber;

  /**
   * Nested binding of an included toolbar layout; EditProfileBinding sets its title.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  public EditProfileBase(Object _bindingComponent, View _root, int _localFieldCount,
                         MaterialButton editProfile, TextInputEditText fullName,
                         TextInputEditText phoneNumber, ToolbarLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editProfile = editProfile;
    this.fullName = fullName;
    this.phoneNumber = phoneNumber;
    this.toolbarLayout = toolbarLayout;
  }

}

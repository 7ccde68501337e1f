/*
 * Holds final references to the profile screen's buttons, input layouts and included toolbar, all
 * supplied by a subclass constructor; no binding logic or variables live here.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base for a standard store's profile screen (fragment_my_profile_standard): name, email and
 * phone fields, the change-password and edit buttons, under the shared toolbar.
 */
public abstract class EditProfileBindingBase extends ViewDataBinding {
    public final MaterialButton btnChangePassword;
    public final MaterialButton editProfile;
    public final TextInputLayout email;
    public final TextInputLayout firstName;
    public final TextInputLayout lastName;
    public final TextInputLayout phone;
    /**
     * Binding object of the included toolbar layout rather than a view, so the toolbar's own views
     * are reached through it.
     */
    public final ToolbarLayoutBinding toolbarLayout;

    public EditProfileBindingBase(Object bindingComponent, View root, int localFieldCount,
            MaterialButton btnChangePassword, MaterialButton editProfile, TextInputLayout email,
            TextInputLayout firstName, TextInputLayout lastName, TextInputLayout phone,
            ToolbarLayoutBinding toolbarLayout) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its observable-field
        // tracking from it.
        super(bindingComponent, root, localFieldCount);
        this.btnChangePassword = btnChangePassword;
        this.editProfile = editProfile;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.phone = phone;
        this.toolbarLayout = toolbarLayout;
    }
}

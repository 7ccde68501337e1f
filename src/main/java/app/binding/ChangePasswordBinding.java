/*
 * Abstract data-binding holder for a password-change screen: three text input layouts for the
 * current, new and confirmed password, a save button and a nested toolbar binding. It declares no
 * variables, so a subclass only supplies the views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ChangePasswordBinding extends ViewDataBinding {

	@NonNull
	public final TextInputLayout confirmPassword;

	@NonNull
	public final TextInputLayout currentPassword;

	@NonNull
	public final TextInputLayout newPassword;

	@NonNull
	public final MaterialButton save;

	/**
	 * Nested binding for the included toolbar layout, held as its own binding object rather than
	 * as a plain view.
	 */
	@NonNull
	public final ToolbarLayoutBinding toolbarLayout;

	public ChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
			final @NonNull TextInputLayout confirmPassword,
			final @NonNull TextInputLayout currentPassword,
			final @NonNull TextInputLayout newPassword,
			final @NonNull MaterialButton save,
			final @NonNull ToolbarLayoutBinding toolbarLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.confirmPassword = confirmPassword;
		this.currentPassword = currentPassword;
		this.newPassword = newPassword;
		this.save = save;
		this.toolbarLayout = toolbarLayout;
	}

}

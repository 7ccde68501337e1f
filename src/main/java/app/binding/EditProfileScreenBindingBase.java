/*
 * Holds the views of a profile-editing screen, namely a name input, a save button and an included
 * toolbar binding, and passes the rest to ViewDataBinding, leaving the binding work to a subclass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class EditProfileScreenBindingBase extends ViewDataBinding {
    public static final int CLASS_INIT_MARKER;

    public final TextInputEditText fullName;

    public final MaterialButton save;

    public final ToolbarLayoutBinding toolbarLayout;

    static {
        CLASS_INIT_MARKER = 0;
    }

    /**
     * The view references are final and set only here, so subclasses must pass them in.
     */
    public EditProfileScreenBindingBase(Object _bindingComponent, View root, int _localFieldCount, TextInputEditText fullName, MaterialButton save,
            ToolbarLayoutBinding toolbarLayout) {
        super(_bindingComponent, root, _localFieldCount);
        this.fullName = fullName;
        this.save = save;
        this.toolbarLayout = toolbarLayout;
    }
}

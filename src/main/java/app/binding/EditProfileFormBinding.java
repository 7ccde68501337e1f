/*
 * Abstract binding for the edit-profile form. It holds the email and name input layouts, the phone
 * field with its own error text view, the save button, the country selector and the included
 * toolbar's binding. A concrete binding passes in views it has already located, and every field is
 * final and set once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EditProfileFormBinding extends ViewDataBinding {

    public static final int NONE;

    public final TextInputLayout email;

    public final TextInputLayout firstName;

    public final TextInputLayout lastName;

    public final EditText phone;

    public final TextView phoneError;

    public final MaterialButton save;

    public final TextView selectCountry;

    static {
        NONE = 0;
    }

    public EditProfileFormBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputLayout email, TextInputLayout firstName, TextInputLayout lastName, EditText phone, TextView phoneError, MaterialButton save, TextView selectCountry, ToolbarLayoutBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.phone = phone;
        this.phoneError = phoneError;
        this.save = save;
        this.selectCountry = selectCountry;
        this.toolbarLayout = toolbarLayout;
    }


    /**
     * Binding of the included toolbar layout; it is declared after the constructor but is still a
     * final field assigned there, which Java allows.
     */
    public final ToolbarLayoutBinding toolbarLayout;


}

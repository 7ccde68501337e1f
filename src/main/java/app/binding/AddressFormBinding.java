/*
 * Defines the shared shape of an address-form data binding: five text inputs for two address
 * lines, city, country and zip code, each with a hint label, and a "required" label for every
 * input except the second address line. It holds the view references and five Boolean variables.
 * Subclasses implement the setters that store those variables and schedule rebinding. The
 * constructor does no lookup; it receives views already resolved from the inflated layout and
 * keeps them in public final fields for direct access.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Every view field is final and assigned exactly once in the constructor, so callers can hold
 * references to these widgets for the life of the binding.
 */
public abstract class AddressFormBinding extends ViewDataBinding  {
    // views
    public final com.google.android.material.textfield.TextInputEditText edtAddressLine1;
    public final com.google.android.material.textfield.TextInputEditText edtAddressLine2;
    public final com.google.android.material.textfield.TextInputEditText edtCity;
    public final com.google.android.material.textfield.TextInputEditText edtCountry;
    public final com.google.android.material.textfield.TextInputEditText edtZipCode;
    public final com.google.android.material.textview.MaterialTextView txtAddressLine1Hint;
    public final com.google.android.material.textview.MaterialTextView txtAddressLine1Required;
    public final com.google.android.material.textview.MaterialTextView txtAddressLine2Hint;
    public final com.google.android.material.textview.MaterialTextView txtCityHint;
    public final com.google.android.material.textview.MaterialTextView txtCityRequired;
    public final com.google.android.material.textview.MaterialTextView txtCountryHint;
    public final com.google.android.material.textview.MaterialTextView txtCountryRequired;
    public final com.google.android.material.textview.MaterialTextView txtZipCodeHint;
    public final com.google.android.material.textview.MaterialTextView txtZipRequired;
    // variables
    public java.lang.Boolean mShowPostcodeRequiredTxt;
    /**
     * These variables are boxed Booleans with no initializer, so each stays null until its setter
     * runs; code reading them must allow for null.
     */
    public java.lang.Boolean mIsPostcodeMandatory;
    public java.lang.Boolean mShowAddressLine1RequiredTxt;
    public java.lang.Boolean mShowCountryRequiredTxt;
    public java.lang.Boolean mShowCityRequiredTxt;
    /**
     * Each abstract setter pairs with the m-prefixed field of the same name; the concrete bindings
     * shown in this package store the value there, raise a dirty bit and request a rebind.
     */
    public abstract void setShowPostcodeRequiredTxt(java.lang.Boolean ShowPostcodeRequiredTxt);
    public abstract void setIsPostcodeMandatory(java.lang.Boolean IsPostcodeMandatory);
    public abstract void setShowAddressLine1RequiredTxt(java.lang.Boolean ShowAddressLine1RequiredTxt);
    public abstract void setShowCountryRequiredTxt(java.lang.Boolean ShowCountryRequiredTxt);
    public abstract void setShowCityRequiredTxt(java.lang.Boolean ShowCityRequiredTxt);

    /**
     * bindingComponent, root and localFieldCount go straight to ViewDataBinding. The fourteen
     * views arrive in the same order as the fields and are stored unchanged.
     */
    public AddressFormBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.textfield.TextInputEditText edtAddressLine1
        , com.google.android.material.textfield.TextInputEditText edtAddressLine2
        , com.google.android.material.textfield.TextInputEditText edtCity
        , com.google.android.material.textfield.TextInputEditText edtCountry
        , com.google.android.material.textfield.TextInputEditText edtZipCode
        , com.google.android.material.textview.MaterialTextView txtAddressLine1Hint
        , com.google.android.material.textview.MaterialTextView txtAddressLine1Required
        , com.google.android.material.textview.MaterialTextView txtAddressLine2Hint
        , com.google.android.material.textview.MaterialTextView txtCityHint
        , com.google.android.material.textview.MaterialTextView txtCityRequired
        , com.google.android.material.textview.MaterialTextView txtCountryHint
        , com.google.android.material.textview.MaterialTextView txtCountryRequired
        , com.google.android.material.textview.MaterialTextView txtZipCodeHint
        , com.google.android.material.textview.MaterialTextView txtZipRequired
    ) {
        // The superclass must be initialised with the root before any field is stored, as Java
        // requires the super call first.
        super(bindingComponent, root, localFieldCount);
        this.edtAddressLine1 = edtAddressLine1;
        this.edtAddressLine2 = edtAddressLine2;
        this.edtCity = edtCity;
        this.edtCountry = edtCountry;
        this.edtZipCode = edtZipCode;
        this.txtAddressLine1Hint = txtAddressLine1Hint;
        this.txtAddressLine1Required = txtAddressLine1Required;
        this.txtAddressLine2Hint = txtAddressLine2Hint;
        this.txtCityHint = txtCityHint;
        this.txtCityRequired = txtCityRequired;
        this.txtCountryHint = txtCountryHint;
        this.txtCountryRequired = txtCountryRequired;
        this.txtZipCodeHint = txtZipCodeHint;
        this.txtZipRequired = txtZipRequired;
    }
}

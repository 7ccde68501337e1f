/*
 * Abstract data binding for a product custom-field title row with name, price and required-label
 * text views. It holds an item, a currency string and a show-required flag, which subclasses set
 * through the abstract setters and callers read back through the getters. inflate builds the row
 * from its layout through DataBindingUtil.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.storefrontapp.data.product.models.CustomField;
import com.makane.asianrest.R;

public abstract class CustomFieldBinding extends ViewDataBinding {

    public static final int NONE;

    static {
        NONE = 0;
    }

    // views
    @NonNull
    public final MaterialTextView txtFieldName;
    @NonNull
    public final MaterialTextView txtPrice;
    @NonNull
    public final MaterialTextView txtRequired;

    // variables
    public CustomField mItem;
    public String mCurrency;
    /**
     * Boxed, so it may be null; getShowRequiredTxt returns it as stored, without unboxing.
     */
    public Boolean mShowRequiredTxt;

    public CustomFieldBinding(
            Object bindingComponent, View root, int localFieldCount
            , MaterialTextView txtFieldName
            , MaterialTextView txtPrice
            , MaterialTextView txtRequired
    ) {
        super(bindingComponent, root, localFieldCount);
                this.txtFieldName = txtFieldName;
                this.txtPrice = txtPrice;
                this.txtRequired = txtRequired;
    }

    public abstract void setItem(@Nullable CustomField value);

    public abstract void setShowRequiredTxt(@Nullable Boolean value);

    public abstract void setCurrency(@Nullable String value);

    /**
     * attachToParent decides whether the row is added to parent right away; the result type is
     * inferred from this method's return type.
     */
    public static CustomFieldBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_product_custom_fields_title, parent, attachToParent);
    }

    public CustomField getItem() {
        return mItem;
    }

    public String getCurrency() {
        return mCurrency;
    }

    public Boolean getShowRequiredTxt() {
        return mShowRequiredTxt;
    }
}

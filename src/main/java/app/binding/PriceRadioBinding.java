/*
 * Abstract binding for a priced radio option. A subclass constructor supplies the radio button and
 * price text view. The title, currency, price and free flag are public fields; subclasses
 * implement their setters. The getters return those fields as they stand, null until something
 * assigns them. inflate builds the view_product_custom_fields_radio layout through DataBindingUtil
 * and returns its binding.
 */
package app.binding;

import com.makane.asianrest.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class PriceRadioBinding extends ViewDataBinding  {
    public String mTitle;
    public String mCurrency;
    public String mPrice;
    public Boolean mIsFree;
    public final MaterialRadioButton radio;
    public final MaterialTextView txtPrice;

    public PriceRadioBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialRadioButton radio
            , MaterialTextView txtPrice
    ) {
        super( _bindingComponent, _root, _localFieldCount);
        this.radio = radio;
        this.txtPrice = txtPrice;
    }
    public abstract void setTitle(String Title);
    public abstract void setCurrency(String Currency);
    public abstract void setPrice(String Price);
    public abstract void setIsFree(Boolean IsFree);

    public String getTitle() {
        return mTitle;
    }

    public String getCurrency() {
        return mCurrency;
    }

    public String getPrice() {
        return mPrice;
    }

    public Boolean getIsFree() {
        return mIsFree;
    }

    /**
     * When attachToParent is true, the inflated view is added to parent. Parent can also be passed
     * with false, so layout params are taken from it without attaching.
     */
    public static PriceRadioBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_product_custom_fields_radio, parent, attachToParent);
    }
}

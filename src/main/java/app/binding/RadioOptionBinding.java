/*
 * Abstract binding for one selectable rate row: a radio button, description and price texts and a
 * divider, plus five values (free flag, title, description, price, currency). The setters are
 * abstract and left to the concrete binding, and the getters return the stored fields unchanged,
 * each null until set. inflate obtains the concrete class through DataBindingUtil from the
 * view_item_shipping_rates layout.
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

public abstract class RadioOptionBinding extends ViewDataBinding {
  public final View divider;

  public final MaterialRadioButton radio;

  public final MaterialTextView txtDesc;

  public final MaterialTextView txtPrice;

  /**
   * Public and non-final: assigning these directly skips the setters and whatever a subclass does
   * in them.
   */
  public Boolean mIsFree;

  public String mTitle;

  public String mDescription;

  public String mPrice;

  public String mCurrency;

  public RadioOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, MaterialRadioButton radio, MaterialTextView txtDesc,
      MaterialTextView txtPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.radio = radio;
    this.txtDesc = txtDesc;
    this.txtPrice = txtPrice;
  }

  public abstract void setIsFree(Boolean isFree);

  public abstract void setTitle(String title);

  public abstract void setDescription(String description);

  public abstract void setPrice(String price);

  public abstract void setCurrency(String currency);

  public Boolean getIsFree() {
    return mIsFree;
  }

  public String getTitle() {
    return mTitle;
  }

  public String getDescription() {
    return mDescription;
  }

  public String getPrice() {
    return mPrice;
  }

  public String getCurrency() {
    return mCurrency;
  }

  public static RadioOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.view_item_shipping_rates, parent, attachToParent);
  }
}

/*
 * Abstract data-binding base for a priced checkbox row. It exposes the checkbox and price text and
 * holds four variables: title, price, currency and a free flag. A concrete subclass implements
 * their setters, while the getters here simply read the stored fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

public abstract class PriceCheckBoxBase extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final MaterialTextView txtPrice;

  public String mCurrency;

  /**
   * Boxed, so it can be null as well as true or false; getIsFree returns it as is, so callers must
   * handle null.
   */
  public Boolean mIsFree;

  public String mPrice;

  public String mTitle;

  public PriceCheckBoxBase(Object _bindingComponent, View _root, int _localFieldCount,
                           MaterialCheckBox checkBox, MaterialTextView txtPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.txtPrice = txtPrice;
  }

  public abstract void setIsFree(@Nullable Boolean IsFree);

  public abstract void setCurrency(@Nullable String Currency);

  public abstract void setPrice(@Nullable String Price);

  public abstract void setTitle(@Nullable String Title);

  /**
   * Returns the field directly, which stays null until setTitle has stored a value.
   */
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
}

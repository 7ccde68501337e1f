/*
 * Abstract data-binding base for one cart row. It exposes the row's texts, image, separator and an
 * included quantity stepper binding. It declares setters for two variables, the cart item and
 * whether the row is last, for a concrete subclass to implement.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.storefrontapp.data.basket.models.CartItem;

public abstract class CartItemBase extends ViewDataBinding {
  @NonNull
  public final MaterialTextView detailsText;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final MaterialTextView newPriceTxt;

  /**
   * Binding of an included layout, not a plain view, so the stepper's own views are reached
   * through this object.
   */
  @NonNull
  public final QuantityBinding plusMinusLayout;

  @NonNull
  public final MaterialTextView priceTxt;

  @NonNull
  public final MaterialTextView titleTxt;

  @NonNull
  public final View viewSeparator;

  /**
   * Backing fields for the two layout variables; both stay null until their setters run, since
   * this constructor does not touch them.
   */
  public CartItem mCartItem;

  public Boolean mIsLastItem;

  public CartItemBase(Object _bindingComponent, View _root, int _localFieldCount,
                      MaterialTextView detailsText, AppCompatImageView imageView,
                      MaterialTextView newPriceTxt, QuantityBinding plusMinusLayout,
                      MaterialTextView priceTxt, MaterialTextView titleTxt, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsText = detailsText;
    this.imageView = imageView;
    this.newPriceTxt = newPriceTxt;
    this.plusMinusLayout = plusMinusLayout;
    this.priceTxt = priceTxt;
    this.titleTxt = titleTxt;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Takes a boxed Boolean, so null is a value distinct from false and implementations must allow
   * for it.
   */
  public abstract void setIsLastItem(@Nullable Boolean IsLastItem);

  public abstract void setCartItem(@Nullable CartItem CartItem);

}

/*
 * Abstract binding for a delivery-method row: one text view plus a DeliveryOption item and a
 * LayoutStyle store type, whose abstract setters a subclass implements.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.storefrontapp.data.store.models.LayoutStyle;

import com.elnevik.storefrontapp.data.checkout.models.DeliveryOption;

public abstract class DeliveryMethodBinding extends ViewDataBinding {
  public final MaterialTextView txtDeliveryMethod;

  /**
   * Both variables are null until their setters run, and no getters are declared for them.
   */
  public DeliveryOption mItem;

  public LayoutStyle mStoreType;

  
  public DeliveryMethodBinding(Object bindingComponent, View root, int localFieldCount
    , MaterialTextView txtDeliveryMethod
  ) {
    super(bindingComponent, root, localFieldCount);
    this.txtDeliveryMethod = txtDeliveryMethod;
  }
  
  public abstract void setStoreType(LayoutStyle StoreType);

  public abstract void setItem(DeliveryOption Item);
}

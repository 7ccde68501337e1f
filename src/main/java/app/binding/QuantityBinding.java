/*
 * Base binding for a quantity stepper made of minus and plus buttons and a text view. The
 * quantity, an Integer that may be null, is a variable declared here with mQuantity as its field
 * and is set through the abstract setQuantity of a concrete subclass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class QuantityBinding extends ViewDataBinding  {

@NonNull
public final MaterialButton btnMinus;
@NonNull
public final MaterialButton btnPlus;
@NonNull
public final MaterialTextView textView;
public Integer mQuantity;

public QuantityBinding(@NonNull Object bindingComponent, @NonNull View view, int localFieldCount
, @NonNull MaterialButton btnMinus, @NonNull MaterialButton btnPlus
, @NonNull MaterialTextView textView
) {
super(bindingComponent, view, localFieldCount);
this.btnMinus = btnMinus;
this.btnPlus = btnPlus;
this.textView = textView;
}
public abstract void setQuantity(@Nullable Integer quantity);
}

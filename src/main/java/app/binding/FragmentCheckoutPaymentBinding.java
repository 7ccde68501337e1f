/*
 * View binding for a payment layout whose root is a ConstraintLayout holding a card payment form.
 * inflate builds the view, attaches it if asked, and looks up the form by id, failing at once if
 * it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.checkout.android_sdk.PaymentForm;
import com.makane.asianrest.R;

public final class FragmentCheckoutPaymentBinding {
private final ConstraintLayout rootView;
@NonNull
public final PaymentForm checkoutCardForm;
private FragmentCheckoutPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull PaymentForm checkoutCardForm) {
this.rootView = rootView;
this.checkoutCardForm = checkoutCardForm;
}
@NonNull
public ConstraintLayout getRoot() {
return rootView;
}
@NonNull
public static FragmentCheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
// Inflates without attaching and adds the view afterwards, so parent must be non-null when
// attachToParent is true.
View view = inflater.inflate(R.layout.fragment_checkout_payment, parent, false);
if (attachToParent) {
parent.addView(view);
}
PaymentForm checkoutCardForm = ViewBindings.findChildViewById(view, R.id.checkout_card_form);
if (checkoutCardForm == null) {
// The message ends with the resource name of the missing id, which helps show which view the
// layout lacks.
String missingId = view.getResources().getResourceName(R.id.checkout_card_form);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
// The cast holds only when the layout's root is a ConstraintLayout.
return new FragmentCheckoutPaymentBinding((ConstraintLayout) view, checkoutCardForm);
}
}

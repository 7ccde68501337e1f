/*
 * Stand-in for the Checkout.com card form view, PaymentForm (not served by the registry). The
 * layout fragment_checkout_payment places it; the card screen listens to it. Its pay button
 * answers at once, and unpaid: the stand-in takes no card payment.
 */
package com.checkout.android_sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;

public class PaymentForm extends FrameLayout {

    /** Told how a payment through the form ended; reference names a taken payment. */
    public interface PaymentListener {
        void onPaymentResult(boolean paid, String reference);
    }

    private PaymentListener listener;

    public PaymentForm(Context context, AttributeSet attrs) {
        super(context, attrs);
        Button pay = new Button(context);
        pay.setText("Pay");
        pay.setOnClickListener(view -> submit());
        addView(pay);
    }

    public void setPaymentListener(PaymentListener listener) {
        this.listener = listener;
    }

    /** The form's pay action. */
    public void submit() {
        if (listener != null) listener.onPaymentResult(false, null);
    }
}

/*
 * Stand-in for the Checkout.com card form view, PaymentForm (not served by the registry). The
 * layout fragment_checkout_payment places it; no code here asks it to take or confirm a payment,
 * so it is a plain view that takes none: nothing is ever paid through it.
 */
package com.checkout.android_sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PaymentForm extends FrameLayout {
    public PaymentForm(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Shows the activity_payment_test layout in a plain activity that adds no behavior of its own.
 */
package com.elnevik.storefrontapp.ui.checkout.payment

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.makane.asianrest.R

class PaymentTestActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_test)
    }
}

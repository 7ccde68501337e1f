package payment

import com.elnevik.storefrontapp.data.checkout.models.CheckoutPay
import java.io.Serializable

/**
 * What the card screen pays: the placed order, its currency and total.
 */
data class CheckoutPaymentArgs(
    val checkoutPay: CheckoutPay,
    val orderId: Int,
    val currency: String,
    val total: String
) : Serializable

package com.elnevik.storefrontapp.data.checkout.models

import com.makane.asianrest.R
import com.squareup.moshi.Json
import java.io.Serializable

/**
 * A way to pay: its kind comes from the JSON "type" (see storeFrontMoshi) and gives its title (a
 * string resource); key names it in the order. Cash on delivery and bank transfer are settled by
 * the app's own add-payment call; a card is paid on the card screen. details is the text a method
 * shows (e.g. the bank account). Serializable, as the payment section hands it on through saved
 * state.
 */
sealed class PaymentMethod : Serializable {
    abstract val key: String?
    abstract val details: String?
    abstract val title: Int

    @Transient
    var isSelected: Boolean = false

    /**
     * Null, empty and spaces-only details all count as none.
     */
    fun hasDetails(): Boolean = !details.isNullOrBlank()
}

data class CashOnDelivery(
    @Json(name = "key") override val key: String?,
    @Json(name = "details") override val details: String? = null
) : PaymentMethod() {
    /**
     * A getter with no backing field, so the resource id is never serialized nor read from JSON.
     */
    override val title: Int get() = R.string.payment_cash_on_delivery
}

data class BankTransfer(
    @Json(name = "key") override val key: String?,
    @Json(name = "details") override val details: String? = null
) : PaymentMethod() {
    override val title: Int get() = R.string.payment_bank_transfer
}

/** A card, paid through the card form. */
data class CheckoutPay(
    @Json(name = "key") override val key: String?,
    @Json(name = "details") override val details: String? = null
) : PaymentMethod() {
    override val title: Int get() = R.string.payment_card
}

package com.elnevik.storefrontapp.data.product.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * A product's price: the amount as the server formats it, its currency and the price before a
 * promotion; isFree marks a shipping rate that costs nothing. Parcel order is amount, currency,
 * oldPrice, isFree.
 */
@SuppressLint("ParcelCreator")
data class Price(
    @Json(name = "amount") val amount: String?,
    @Json(name = "currency") val currency: String?,
    @Json(name = "old_price") val oldPrice: String?,
    @Json(name = "is_free") val isFree: Boolean? = null
) : Parcelable {
    /**
     * The text that follows an amount, e.g. " KWD"; empty without a currency.
     */
    fun getDisplayText(): String = currency?.let { " $it" } ?: ""

    /**
     * The whole price text, e.g. "12.500 KWD".
     */
    fun getFormatted(): String = (amount ?: "") + getDisplayText()

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Price> {
        /**
         * Reads in write order; isFree through readValue, so null comes back null.
         */
        override fun createFromParcel(parcel: Parcel): Price =
            Price(parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readValue(Boolean::class.java.classLoader) as Boolean?)
        override fun newArray(size: Int): Array<Price?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(currency)
        parcel.writeString(oldPrice)
        // writeValue, not writeInt: isFree may be null and must come back null.
        parcel.writeValue(isFree)
    }
}

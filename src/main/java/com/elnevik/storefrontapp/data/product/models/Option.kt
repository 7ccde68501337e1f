package com.elnevik.storefrontapp.data.product.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * One choice of a custom field, with the price it adds. isSelected is the shopper's choice and is
 * not read from the server. Parcel order is value, price, currency, isFree, isSelected.
 */
@SuppressLint("ParcelCreator")
data class Option(
    @Json(name = "value") val value: String?,
    @Json(name = "price") val price: String?,
    @Json(name = "currency") val currency: String?,
    @Json(name = "is_free") val isFree: Boolean?
) : Parcelable, OptionInterface {
    @Transient
    override var isSelected: Boolean = false

    /** An option is named by its value. */
    override val name: String? get() = value

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Option> {
        /**
         * Reads in write order; isSelected comes from the trailing int, 1 meaning true.
         */
        override fun createFromParcel(parcel: Parcel): Option = Option(
            parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readValue(Boolean::class.java.classLoader) as Boolean?
        ).apply { isSelected = parcel.readInt() == 1 }
        override fun newArray(size: Int): Array<Option?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(price)
        parcel.writeString(currency)
        // writeValue keeps a null isFree apart from false.
        parcel.writeValue(isFree)
        parcel.writeInt(if (isSelected) 1 else 0)
    }
}

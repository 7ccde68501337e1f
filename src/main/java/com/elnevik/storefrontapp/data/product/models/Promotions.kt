package com.elnevik.storefrontapp.data.product.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * A product's running promotion; its display text is the promoted amount, shown in place of the
 * price's amount.
 */
@SuppressLint("ParcelCreator")
data class Promotions(
    @Json(name = "display_text") val displayText: String?
) : Parcelable {
    /**
     * 0: the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Promotions> {
        /**
         * A single string, read back as written; null stays null.
         */
        override fun createFromParcel(parcel: Parcel): Promotions = Promotions(parcel.readString())
        override fun newArray(size: Int): Array<Promotions?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayText)
    }
}

/*
 * Holds one nullable key and value pair, read from the JSON keys "key" and "value". It can be
 * passed through an Android Parcel.
 */
package com.elnevik.storefrontapp.data.product.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@SuppressLint("ParcelCreator")
@JsonClass(generateAdapter = true)
data class Attribute(
    @Json(name = "key") val key: String?,
    @Json(name = "value") val value: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * As the companion named CREATOR, it is the static field Android uses to rebuild an Attribute
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Attribute> {
        /**
         * The key is read first and the value second, matching writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): Attribute =
            Attribute(parcel.readString(), parcel.readString())
        override fun newArray(size: Int): Array<Attribute?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }
}

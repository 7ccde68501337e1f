/*
 * Holds a shipment's tracking URL and provider, both nullable and read from the JSON keys
 * "tracking_url" and "provider". An instance can also be passed through an Android Parcel or
 * through Java serialization.
 */
package com.elnevik.storefrontapp.data.ordershistory.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@SuppressLint("ParcelCreator")
@JsonClass(generateAdapter = true)
data class shipmentItem(
    @Json(name = "tracking_url") val trackingUrl: String?,
    @Json(name = "provider") val provider: String?
) : Parcelable, Serializable {
    /**
     * Naming the companion CREATOR makes it the static field Android looks up to rebuild
     * instances. It reads the two strings in the same order writeToParcel writes them, so the two
     * methods must change together.
     */
    companion object CREATOR : Parcelable.Creator<shipmentItem> {
        override fun createFromParcel(parcel: Parcel): shipmentItem =
            shipmentItem(parcel.readString(), parcel.readString())
        override fun newArray(size: Int): Array<shipmentItem?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(trackingUrl)
        parcel.writeString(provider)
    }
}

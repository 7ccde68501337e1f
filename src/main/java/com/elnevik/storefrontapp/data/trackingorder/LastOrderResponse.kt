/*
 * Holds an order record read from JSON with snake_case keys through a generated Moshi adapter. It
 * is made Parcelable by hand, writing and reading its eight fields in one fixed order.
 */
package com.elnevik.storefrontapp.data.trackingorder

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LastOrderResponse(
    @Json(name = "created")
    val created: String?,
    @Json(name = "delivery_method")
    val deliveryMethod: String?,
    @Json(name = "id")
    val id: Int?,
    @Json(name = "number")
    val number: String?,
    @Json(name = "payment_method")
    val paymentMethod: String?,
    @Json(name = "state")
    val state: String?,
    @Json(name = "target_delivery_date")
    val targetDeliveryDate: String?,
    @Json(name = "cancelled")
    val cancelled: Boolean?
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Each write here must have a matching read at the same position in createFromParcel;
     * reordering either side shifts every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(created)
        writeString(deliveryMethod)
        // Nullable values are written as a presence flag followed by the value: id 42 becomes 1
        // then 42, and a null id becomes a single 0. cancelled follows the same scheme, with 1 or
        // 0 as its value.
        if (id != null) {
            writeInt(1)
            writeInt(id)
        } else {
            writeInt(0)
        }
        writeString(number)
        writeString(paymentMethod)
        writeString(state)
        writeString(targetDeliveryDate)
        if (cancelled != null) {
            writeInt(1)
            writeInt(if (cancelled) 1 else 0)
        } else {
            writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LastOrderResponse> = object : Parcelable.Creator<LastOrderResponse> {
            // Kotlin evaluates arguments left to right, so each flag is read before its value; a
            // flag of 0 yields null without consuming a value.
            override fun createFromParcel(source: Parcel) = with(source) {
                LastOrderResponse(
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readInt() != 0
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<LastOrderResponse>(size)
        }
    }
}

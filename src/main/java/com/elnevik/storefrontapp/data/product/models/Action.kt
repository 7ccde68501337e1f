/*
 * Describes a product action. It holds an amount, start and end dates, a maximum quantity and a
 * unit, all kept as nullable strings, plus a nullable list of tags. JSON keys are bound through
 * the @Json names, and the object can be passed through an Android Parcel.
 */
package com.elnevik.storefrontapp.data.product.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@SuppressLint("ParcelCreator")
@JsonClass(generateAdapter = true)
data class Action(
    @Json(name = "amount") val amount: String?,
    @Json(name = "end_date") val endDate: String?,
    @Json(name = "max_quantity") val maxQuantity: String?,
    @Json(name = "start_date") val startDate: String?,
    @Json(name = "tags") val tags: List<String?>?,
    @Json(name = "unit") val unit: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Reads the fields in exactly writeToParcel's order: four strings, then the tag list, then the
     * unit. A change to one order must be made to the other, or values land in the wrong fields.
     */
    companion object CREATOR : Parcelable.Creator<Action> {
        override fun createFromParcel(parcel: Parcel): Action = Action(
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.createStringArrayList(), parcel.readString()
        )
        override fun newArray(size: Int): Array<Action?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(endDate)
        parcel.writeString(maxQuantity)
        parcel.writeString(startDate)
        // A null list is written as a marker that createStringArrayList turns back into null.
        parcel.writeStringList(tags)
        parcel.writeString(unit)
    }
}

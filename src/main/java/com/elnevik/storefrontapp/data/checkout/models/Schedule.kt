package com.elnevik.storefrontapp.data.checkout.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * A weekday's opening hours: day is "SUN".."SAT", availableTimes its open ranges. Parcel order is
 * day, isOpen, then the ranges.
 */
@SuppressLint("ParcelCreator")
data class Schedule(
    @Json(name = "day") val day: String?,
    @Json(name = "is_open") val isOpen: Boolean?,
    @Json(name = "available_times") val availableTimes: List<AvailableTime?>?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(day)
        parcel.writeValue(isOpen)
        // Each range is written as a two-item list [from, to], and a null range stays null, so
        // positions are kept.
        parcel.writeList(availableTimes?.map { it?.let { time -> listOf(time.from, time.to) } })
    }

    /**
     * Reads in write order. Each inner list is rebuilt into an AvailableTime from its first and
     * second items.
     */
    companion object CREATOR : Parcelable.Creator<Schedule> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): Schedule = Schedule(
            parcel.readString(),
            parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
            (parcel.readArrayList(Schedule::class.java.classLoader) as List<List<String?>?>?)
                ?.map { it?.let { time -> AvailableTime(time[0], time[1]) } }
        )

        override fun newArray(size: Int): Array<Schedule?> = arrayOfNulls(size)
    }
}

/** An open range of a day, "HH:mm" to "HH:mm". */
data class AvailableTime(
    @Json(name = "from") val from: String?,
    @Json(name = "to") val to: String?
)

/*
 * Delivery countries and their cities as OptionInterface items with hand-written parceling. Each
 * writeToParcel writes fields in the same order its CREATOR reads them back, so adding or moving a
 * field means changing both. Neither type ever reports itself selected.
 */
package com.elnevik.storefrontapp.data.checkout.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.elnevik.storefrontapp.data.product.models.OptionInterface
import com.squareup.moshi.Json

/**
 * A country the shop delivers to, with its codes and cities. Parcel order follows the constructor.
 */
@SuppressLint("ParcelCreator")
data class AddressCountry(
    @Json(name = "name") override val name: String?,
    @Json(name = "iso_a2") val isoA2: String?,
    @Json(name = "iso3") val iso3: String?,
    @Json(name = "cities") val cities: List<String>?
) : OptionInterface {
    /**
     * Fixed false, so a country never starts out marked.
     */
    override val isSelected: Boolean get() = false

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(isoA2)
        parcel.writeString(iso3)
        // A null cities list comes back as null from createStringArrayList.
        parcel.writeStringList(cities)
    }

    companion object CREATOR : Parcelable.Creator<AddressCountry> {
        /**
         * Reads name, isoA2, iso3, then cities: the order writeToParcel used.
         */
        override fun createFromParcel(parcel: Parcel): AddressCountry =
            AddressCountry(parcel.readString(), parcel.readString(), parcel.readString(), parcel.createStringArrayList())

        override fun newArray(size: Int): Array<AddressCountry?> = arrayOfNulls(size)
    }
}

/** A city of an AddressCountry. */
@SuppressLint("ParcelCreator")
data class AddressCity(override val name: String?) : OptionInterface {
    override val isSelected: Boolean get() = false

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<AddressCity> {
        /**
         * Reads back the single name written by writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): AddressCity = AddressCity(parcel.readString())

        override fun newArray(size: Int): Array<AddressCity?> = arrayOfNulls(size)
    }
}

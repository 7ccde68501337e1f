/*
 * Parcels a custom field, including the shopper's input that JSON never fills. writeToParcel and
 * CREATOR.createFromParcel must write and read the same fields in the same order, so a change to
 * one must be mirrored in the other.
 */
package com.elnevik.storefrontapp.data.product.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * A field the shopper fills in when adding a product: free text or a date, or a choice among
 * options. textValue and selectedOption hold the shopper's input and are not read from the server.
 * Parcel order follows the constructor, then textValue and selectedOption.
 */
@SuppressLint("ParcelCreator")
data class CustomField(
    @Json(name = "title") val title: String?,
    @Json(name = "key") val key: String?,
    @Json(name = "type") val type: CustomFieldType?,
    @Json(name = "value") val value: String?,
    @Json(name = "price") val price: String?,
    @Json(name = "is_price_hidden") val isPriceHidden: Boolean = false,
    @Json(name = "max_length") val maxLength: Int?,
    @Json(name = "visible") val visible: Boolean?,
    @Json(name = "enabled") val isEnabled: Boolean?,
    @Json(name = "required") val isRequired: Boolean?,
    @Json(name = "options") val options: List<Option>?
) : Parcelable {
    @Transient
    var textValue: String? = null

    @Transient
    var selectedOption: Option? = null

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CustomField> {
        override fun createFromParcel(parcel: Parcel): CustomField = CustomField(
            parcel.readString(), parcel.readString(),
            parcel.readString()?.let { CustomFieldType.valueOf(it) },
            parcel.readString(), parcel.readString(), parcel.readInt() == 1,
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
            parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
            parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
            parcel.createTypedArrayList(Option.CREATOR)
        ).apply {
            // Read only after every constructor field, matching the order in which writeToParcel
            // appends textValue and the selection.
            textValue = parcel.readString()
            selectedOption = if (parcel.readInt() == 0) null else Option.CREATOR.createFromParcel(parcel)
        }
        override fun newArray(size: Int): Array<CustomField?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(key)
        // A null type writes a null string, which createFromParcel reads back as a null type; a
        // name that valueOf does not know would throw on reading.
        parcel.writeString(type?.name)
        parcel.writeString(value)
        parcel.writeString(price)
        // isPriceHidden is non-null, so a plain 1 or 0 is enough; the nullable fields below go
        // through writeValue so that null stays distinct from false or 0.
        parcel.writeInt(if (isPriceHidden) 1 else 0)
        parcel.writeValue(maxLength)
        parcel.writeValue(visible)
        parcel.writeValue(isEnabled)
        parcel.writeValue(isRequired)
        parcel.writeTypedList(options)
        parcel.writeString(textValue)
        // Copied to a local val so the smart cast to non-null holds; the var itself could change
        // between the check and the use.
        val selectedOption = selectedOption
        // A 0 or 1 flag comes before the option so createFromParcel knows whether an Option
        // follows; with no selection, only the 0 is written.
        if (selectedOption == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            selectedOption.writeToParcel(parcel, flags)
        }
    }
}

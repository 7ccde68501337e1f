package com.elnevik.storefrontapp.data.product.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * A collection of the catalogue; isSelected is the app's own mark of the chosen tab. It is handed
 * to the collection's screen as a navigation argument, so it is Parcelable (isSelected is not
 * written).
 */
data class Collections(
    @Json(name = "id") val id: Int?,
    @Json(name = "title") val title: String?,
    @Json(name = "images") val images: List<ImageUrl>?
) : Parcelable {
    @Transient
    var isSelected: Boolean = false

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(id)
        dest.writeString(title)
        // A null list is written as a null list of urls.
        dest.writeStringList(images?.map { it.url })
    }

    companion object CREATOR : Parcelable.Creator<Collections> {
        /**
         * Reads in write order: id boxed (null kept), title, then the urls, each wrapped back into
         * an ImageUrl.
         */
        override fun createFromParcel(parcel: Parcel) = Collections(
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readString(),
            parcel.createStringArrayList()?.map { ImageUrl(it) }
        )

        override fun newArray(size: Int): Array<Collections?> = arrayOfNulls(size)
    }
}

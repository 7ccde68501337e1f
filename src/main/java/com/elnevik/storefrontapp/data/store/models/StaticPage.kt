/*
 * Holds one static content page decoded from JSON and makes it Parcelable by writing and reading
 * its five fields by hand in the same fixed order.
 */
package com.elnevik.storefrontapp.data.store.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StaticPage(
    @Json(name = "slug")
    val slug: String?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "company_link")
    val companyLink: Boolean?,
    @Json(name = "content")
    val content: String?,
    @Json(name = "show_in_checkout")
    val showInCheckout: Boolean?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match createFromParcel exactly; e.g. companyLink = false becomes the
     * ints 1, 0, while null becomes a single 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(slug)
        dest.writeString(title)

        // Nullable booleans are written as a presence flag followed by the value
        val companyLink = this.companyLink
        if (companyLink == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (companyLink) 1 else 0)
        }

        dest.writeString(content)
        val showInCheckout = this.showInCheckout
        if (showInCheckout == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (showInCheckout) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<StaticPage> {
        /**
         * Arguments are evaluated left to right, which keeps reads in write order; the flag int is
         * read first and the value int only when the flag is nonzero, so a null field consumes one
         * int.
         */
        override fun createFromParcel(parcel: Parcel): StaticPage {
            return StaticPage(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
            )
        }

        override fun newArray(size: Int): Array<StaticPage?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Product is the product model that Moshi builds from JSON and that also crosses Android component
 * boundaries as a Parcelable through a hand-written creator. writeToParcel and
 * ProductParcelCreator.createFromParcel must handle the same fields in the same order, because the
 * parcel carries values with no field names. The class also offers display helpers for the
 * description, the first image and the price text. resetUserQuantity puts the shopper's quantity
 * and option choices back to their defaults.
 */
package com.elnevik.storefrontapp.data.product.models

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.text.Html
import android.text.Spanned
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The order of the constructor parameters matters: createFromParcel passes every restored value by
 * position, so reordering them here silently swaps fields.
 */
@JsonClass(generateAdapter = true)
data class Product constructor(
    @Json(name = "attributes")
    val attributes: List<Attribute>?,
    @Json(name = "custom_fields")
    var customFields: MutableList<CustomField>?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "images")
    var images: List<String>?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "pk")
    val pk: Int?,
    @Json(name = "price")
    var price: Price?,
    @Json(name = "last_price")
    var lastPrice: String?,
    @Json(name = "quantity")
    val quantity: Int?,
    @Json(name = "sku")
    val sku: String?,
    @Json(name = "track_quantity")
    val trackQuantity: Boolean?,
    @Json(name = "promotions")
    var promotions: Promotions?,
    @Json(name = "custom_label")
    val customLabel: String?,
    @Json(name = "url")
    val url: String?,
    @Json(name = "children")
    var variants: List<Product?>?,
    @Transient
    var userQuantity: Int = 1
) : Parcelable {

    /**
     * Reads values back in exactly the order writeToParcel writes them. Any field added to one
     * side must be added to the other at the same position.
     */
    private class ProductParcelCreator : Parcelable.Creator<Product> {
        override fun createFromParcel(parcelReader: Parcel): Product {
            // Lists are written as a presence flag, then the size, then each element
            return Product(
                if (parcelReader.readInt() == 0) null else {
                    val size = parcelReader.readInt()
                    ArrayList<Attribute>(size).apply {
                        // The loop trusts the size read just before it. A writer that left out an
                        // element would shift every later read.
                        repeat(size) { add(Attribute.CREATOR.createFromParcel(parcelReader)) }
                    }
                },
                if (parcelReader.readInt() == 0) null else {
                    val size = parcelReader.readInt()
                    ArrayList<CustomField>(size).apply {
                        repeat(size) { add(CustomField.CREATOR.createFromParcel(parcelReader)) }
                    }
                },
                parcelReader.readString(),
                parcelReader.createStringArrayList(),
                parcelReader.readString(),
                if (parcelReader.readInt() == 0) null else parcelReader.readInt(),
                if (parcelReader.readInt() == 0) null else Price.CREATOR.createFromParcel(parcelReader),
                parcelReader.readString(),
                if (parcelReader.readInt() == 0) null else parcelReader.readInt(),
                parcelReader.readString(),
                if (parcelReader.readInt() == 0) null else if (parcelReader.readInt() == 0) false else true,
                if (parcelReader.readInt() == 0) null else Promotions.CREATOR.createFromParcel(parcelReader),
                parcelReader.readString(),
                parcelReader.readString(),
                if (parcelReader.readInt() == 0) null else {
                    val size = parcelReader.readInt()
                    ArrayList<Product?>(size).apply {
                        repeat(size) {
                            // Each variant carries its own null flag before its body. Nested
                            // variants are restored by recursing into CREATOR, matching the
                            // recursion in writeToParcel.
                            add(if (parcelReader.readInt() == 0) null else Product.CREATOR.createFromParcel(parcelReader))
                        }
                    }
                },
                parcelReader.readInt()
            )
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = ProductParcelCreator()
    }

    /**
     * Removes HTML markup and returns plain text, so "<b>Soft</b> cotton" becomes "Soft cotton".
     * On API 24 and higher, div boundaries become single line breaks. A null description yields an
     * empty string.
     */
    fun getPlainDescription(): String {
        return description?.let {
            val spanned: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(it, Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV)
            } else {
                Html.fromHtml(it)
            }
            spanned.toString()
        }.orEmpty()
    }

    /**
     * if [images] is null return null
     * if [images] is empty return null
     * else return the first image as string
     */
    fun getImagesText(): String? {
        return when (images?.isNullOrEmpty()) {
            null -> {
                null
            }
            true -> {
                null
            }
            else -> {
                // This branch is reached only when the list is non-null and non-empty, so first()
                // cannot throw here.
                images?.first()
            }
        }
    }

    /**
     * When promotions is present, its displayText takes the place of the price amount at the
     * front. Both branches append the price's display text.
     */
    fun getPriceRange(): String {
        return when (promotions){
            null -> {
                price?.amount + price?.getDisplayText()
            }
            else -> {
                promotions?.displayText + price?.getDisplayText()
            }
        }
    }

    /**
     * Changes the current object in place: userQuantity goes back to 1, and every option of every
     * custom field is deselected. Null customFields or null options are skipped without error.
     */
    fun resetUserQuantity() {
        userQuantity = 1
        customFields?.forEach { customField ->
            customField.options?.forEach {
                it.isSelected = false
            }
            customField.selectedOption = null
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable value is written as a 0 flag, or as a 1 flag followed by the value. This is
     * the presence protocol that createFromParcel reads.
     */
    override fun writeToParcel(
        parcelWriter: Parcel,
        flags: Int
    ) {
        if (attributes == null) parcelWriter.writeInt(0) else {
            parcelWriter.writeInt(1)
            parcelWriter.writeInt(attributes.size)
            for (attribute in attributes) {
                attribute.writeToParcel(parcelWriter, flags)
            }
        }
        // The mutable property is copied into a local val so that Kotlin can smart-cast it to
        // non-null inside the else branch. price, promotions and variants are copied the same way.
        val customFields = customFields
        if (customFields == null) parcelWriter.writeInt(0) else {
            parcelWriter.writeInt(1)
            parcelWriter.writeInt(customFields.size)
            for (customField in customFields) {
                customField.writeToParcel(parcelWriter, flags)
            }
        }
        parcelWriter.writeString(description)
        // writeStringList records null on its own and needs no presence flag. It is paired with
        // createStringArrayList on the read side.
        parcelWriter.writeStringList(images)
        parcelWriter.writeString(name)
        if (pk == null) parcelWriter.writeInt(0) else {
            parcelWriter.writeInt(1)
            parcelWriter.writeInt(pk)
        }
        val price = price
        if (price == null) parcelWriter.writeInt(0) else {
            parcelWriter.writeInt(1)
            price.writeToParcel(parcelWriter, flags)
        }
        parcelWriter.writeString(lastPrice)
        if (quantity == null) parcelWriter.writeInt(0) else {
            parcelWriter.writeInt(1)
            parcelWriter.writeInt(quantity)
        }

        parcelWriter.writeString(sku)
        if (trackQuantity == null) parcelWriter.writeInt(0) else {
            parcelWriter.writeInt(1)
            // The boolean is stored as 1 or 0 after its presence flag. The reader treats any
            // non-zero value as true.
            parcelWriter.writeInt(if (trackQuantity) 1 else 0)
        }
        val promotions = promotions
        if (promotions == null) parcelWriter.writeInt(0) else {
            parcelWriter.writeInt(1)
            promotions.writeToParcel(parcelWriter, flags)
        }
        parcelWriter.writeString(customLabel)
        parcelWriter.writeString(url)
        val variants = variants
        if (variants == null) parcelWriter.writeInt(0) else {
            parcelWriter.writeInt(1)
            parcelWriter.writeInt(variants.size)
            for (variant in variants) {
                if (variant == null) {
                    parcelWriter.writeInt(0)
                } else {
                    parcelWriter.writeInt(1)
                    variant.writeToParcel(parcelWriter, flags)
                }
            }
        }
        // userQuantity is non-null, so it is written without a presence flag.
        parcelWriter.writeInt(userQuantity)
    }
}

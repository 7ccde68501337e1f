/*
 * Reads and writes the EnabledSections object, whose only key is guest_checkout, using Moshi's
 * nullable Boolean adapter. fromJson marks in mask0 whether the key appeared and uses that to pick
 * the direct constructor or the cached defaults constructor. toJson always writes the one key.
 */
package com.elnevik.storefrontapp.data.store.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class StoreShopperExperience_EnabledSectionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreShopperExperience.EnabledSections>() {
    private val options: JsonReader.Options = JsonReader.Options.of("guest_checkout")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "guestCheckout")

    @Volatile
    private var constructorRef: Constructor<StoreShopperExperience.EnabledSections>? = null

    override fun fromJson(reader: JsonReader): StoreShopperExperience.EnabledSections {
        var guestCheckout: Boolean? = null
        // Bit 0 set means guest_checkout was absent and its parameter should take the default;
        // reading the key clears it, even when the value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    guestCheckout = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // With one defaulted parameter, 0xfffffffe means the key was read. An object without the
        // key leaves -1 and takes the reflective route.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are present.
            StoreShopperExperience.EnabledSections(
                guestCheckout = guestCheckout
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.
                    constructorRef ?: StoreShopperExperience.EnabledSections::class.java.
                    getDeclaredConstructor(Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java).also { this.constructorRef = it}
            // Arguments match the looked-up signature: the value, then the mask telling which
            // parameters use defaults, then null for the marker parameter.
            localConstructor.newInstance(
                guestCheckout,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: StoreShopperExperience.EnabledSections?) {
        if (value == null) {
            // Null is rejected here, so callers that need to write null must wrap this adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("guest_checkout")
        nullableBooleanAdapter.toJson(writer, value.guestCheckout)
        writer.endObject()
    }

    /**
     * The 68 only sets the builder's initial capacity.
     */
    override fun toString(): String = buildString(68) {
            append("GeneratedJsonAdapter(").append("StoreShopperExperience.EnabledSections")
            .append(')')
        }
}

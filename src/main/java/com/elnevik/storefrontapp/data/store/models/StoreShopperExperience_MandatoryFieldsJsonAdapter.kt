/*
 * Reads and writes the MandatoryFields object, whose email and postcode keys are both nullable
 * Booleans. fromJson clears one mask bit for each key it reads. When both keys appeared it uses
 * the direct constructor; otherwise it passes the mask to the cached defaults constructor. toJson
 * writes email, then postcode.
 */
package com.elnevik.storefrontapp.data.store.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class StoreShopperExperience_MandatoryFieldsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreShopperExperience.MandatoryFields>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email", "postcode")
    /**
     * This single Boolean adapter decodes and encodes both email and postcode.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "email")

    @Volatile
    private var constructorRef: Constructor<StoreShopperExperience.MandatoryFields>? = null

    override fun fromJson(reader: JsonReader): StoreShopperExperience.MandatoryFields {
        var email: Boolean? = null
        var postcode: Boolean? = null
        // Bits 0 and 1 track email and postcode. The value -1 means neither key was read, and each
        // key read clears its bit, even when the value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Keys other than email and postcode are dropped along with their whole value,
                    // whether nested or not.
                    reader.skipValue()
                }
                0 -> {
                    email = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    postcode = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Example: a body with only email ends at 0xfffffffe. Bit 1 is still set, so the defaults
        // constructor gives postcode its default of null. A body with both keys ends at
        // 0xfffffffc.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are present.
            StoreShopperExperience.MandatoryFields(
                email = email,
                postcode = postcode
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.
                    constructorRef ?: StoreShopperExperience.MandatoryFields::class.java.
                    getDeclaredConstructor(Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java).also { this.constructorRef = it}
            // Arguments follow the looked-up signature: both values, then the mask naming which
            // ones to default, then null for the marker.
            localConstructor.newInstance(
                email,
                postcode,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: StoreShopperExperience.MandatoryFields?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        nullableBooleanAdapter.toJson(writer, value.email)
        writer.name("postcode")
        nullableBooleanAdapter.toJson(writer, value.postcode)
        writer.endObject()
    }

    override fun toString(): String = buildString(67) {
            append("GeneratedJsonAdapter(").append("StoreShopperExperience.MandatoryFields")
            .append(')')
        }
}

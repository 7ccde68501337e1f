/*
 * Reads and writes StoreShopperExperience JSON by handing each nested object to an adapter taken
 * from the Moshi instance passed in. fromJson walks the object's keys and records in a bit mask
 * which known keys appeared. From that mask it builds the model either directly or through the
 * Kotlin defaults constructor, which is looked up once and cached in constructorRef. toJson writes
 * both keys in a fixed order.
 */
package com.elnevik.storefrontapp.data.store.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class StoreShopperExperienceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreShopperExperience>() {
    /**
     * Indices in this list are what selectName returns: 0 for mandatory_fields, 1 for
     * enabled_sections, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mandatory_fields",
        "enabled_sections")

    private val nullableMandatoryFieldsAdapter:
            JsonAdapter<StoreShopperExperience.MandatoryFields?> =
        moshi.adapter(StoreShopperExperience.MandatoryFields::class.java, emptySet(),
            "mandatoryFields")

    private val nullableEnabledSectionsAdapter:
            JsonAdapter<StoreShopperExperience.EnabledSections?> =
        moshi.adapter(StoreShopperExperience.EnabledSections::class.java, emptySet(),
            "enabledSections")

    @Volatile
    private var constructorRef: Constructor<StoreShopperExperience>? = null

    override fun fromJson(reader: JsonReader): StoreShopperExperience {
        var mandatoryFields: StoreShopperExperience.MandatoryFields? = null
        var enabledSections: StoreShopperExperience.EnabledSections? = null
        // All bits start set. Reading mandatory_fields clears bit 0 and reading enabled_sections
        // clears bit 1, even when the value is JSON null. A repeated key overwrites the value and
        // leaves its bit cleared.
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
                    mandatoryFields = nullableMandatoryFieldsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    enabledSections = nullableEnabledSectionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Example: a body with only enabled_sections ends at 0xfffffffd, so bit 0 stays set and
        // the defaults constructor gives mandatoryFields its default of null.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are present.
            StoreShopperExperience(
                mandatoryFields = mandatoryFields,
                enabledSections = enabledSections
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: StoreShopperExperience::class.java.
                    getDeclaredConstructor(StoreShopperExperience.MandatoryFields::class.java,
                    StoreShopperExperience.EnabledSections::class.java, Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java).also { this.constructorRef = it}
            localConstructor.newInstance(
                mandatoryFields,
                enabledSections,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: StoreShopperExperience?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mandatory_fields")
        nullableMandatoryFieldsAdapter.toJson(writer, value.mandatoryFields)
        writer.name("enabled_sections")
        nullableEnabledSectionsAdapter.toJson(writer, value.enabledSections)
        writer.endObject()
    }

    override fun toString(): String = buildString(58) {
            append("GeneratedJsonAdapter(").append("StoreShopperExperience").append(')')
        }
}

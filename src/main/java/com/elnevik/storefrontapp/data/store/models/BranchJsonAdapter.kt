/*
 * Converts Branch to and from JSON by hand, mapping snake_case keys to properties. fromJson walks
 * the object once, stores each matched value in a local and builds Branch at the end, while toJson
 * writes all six keys in a fixed order. Only selector_visibility is required, so it alone can make
 * parsing fail.
 */
package com.elnevik.storefrontapp.data.store.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BranchJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Branch>() {
    /**
     * The position of each key here is the index selectName returns, so this order must match the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "host", "name", "selector_visibility",
        "selector_appearance", "selector_label")

    /**
     * One adapter per value type is shared by every field of that type; Int::class.javaObjectType
     * gives the boxed type so null is allowed.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "host")

    /**
     * Int::class.java is the primitive int, used only for the one non-nullable field.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "selectorVisibility")

    override fun fromJson(reader: JsonReader): Branch {
        var id: Int? = null
        var host: String? = null
        var name: String? = null
        // Kept nullable so a key absent from the JSON can be told apart from a value that was
        // read.
        var selectorVisibility: Int? = null
        var selectorAppearance: Int? = null
        var selectorLabel: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options return -1 and are skipped together with their value, so
                    // extra fields in the input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> host = nullableStringAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> selectorVisibility = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("selectorVisibility",
                        "selector_visibility", reader)
                4 -> selectorAppearance = nullableIntAdapter.fromJson(reader)
                5 -> selectorLabel = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // Fields never seen stay null, except selectorVisibility, whose absence throws; e.g.
        // {"id":3} fails here while {"selector_visibility":1} yields a Branch with every other
        // field null.
        return Branch(
            id = id,
            host = host,
            name = name,
            selectorVisibility = selectorVisibility
                ?: throw Util.missingProperty("selectorVisibility", "selector_visibility", reader),
            selectorAppearance = selectorAppearance,
            selectorLabel = selectorLabel
        )
    }

    override fun toJson(writer: JsonWriter, value: Branch?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("host")
        nullableStringAdapter.toJson(writer, value.host)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("selector_visibility")
        intAdapter.toJson(writer, value.selectorVisibility)
        writer.name("selector_appearance")
        nullableIntAdapter.toJson(writer, value.selectorAppearance)
        writer.name("selector_label")
        nullableStringAdapter.toJson(writer, value.selectorLabel)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Branch)"
}

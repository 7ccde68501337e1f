/*
 * Converts Response401 to and from JSON by hand with Moshi's streaming JsonReader and JsonWriter.
 * Reading walks the object key by key, matches each name against a fixed option list and hands the
 * value to one of two delegate adapters built once in the constructor. Writing emits both keys in
 * a fixed order through the same delegates.
 */
package com.elnevik.storefrontapp.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Response401JsonAdapter(moshi: Moshi) : JsonAdapter<Response401>() {
    /**
     * selectName returns the index into this list, so the when below depends on this order: 0 is
     * "detail" and 1 is "behavioral_error".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("detail", "behavioral_error")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "msg")
    private val nullableMetaCodeAdapter: JsonAdapter<MetaCode?> = moshi.adapter(
        MetaCode::class.java,
        emptySet(),
        "error"
    )

    /**
     * A key absent from the JSON leaves its field null, and a key that appears twice keeps the
     * value read last.
     */
    override fun fromJson(reader: JsonReader): Response401 {
        reader.beginObject()
        var msg: String? = null
        var error: MetaCode? = null

        while(reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    msg = this.nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    error = this.nullableMetaCodeAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown field: drop both its name and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return Response401(msg, error)
    }

    override fun toJson(writer: JsonWriter, response: Response401?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            // Both names are always written, but with a null value Moshi's writer drops the pair
            // unless serializeNulls is set.
            writer.name("detail")
            this.nullableStringAdapter.toJson(writer, response.msg)
            writer.name("behavioral_error")
            this.nullableMetaCodeAdapter.toJson(writer, response.error)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // The starting capacity covers only the prefix, so the builder grows as the rest is
        // appended. The result is "GeneratedJsonAdapter(Response401)".
        val builder = StringBuilder("GeneratedJsonAdapter("
            .length)
        builder.append("GeneratedJsonAdapter(")
        builder.append("Response401")
        builder.append(')')
        return builder.toString()
    }
}

/*
 * Maps a JSON object with "key" and "value" entries to an Attribute and back. fromJson accepts the
 * entries in any order, ignores other names and leaves absent ones null. toJson writes key then
 * value and refuses a null Attribute. One nullable string adapter from Moshi handles both entries.
 */
package com.elnevik.storefrontapp.data.product.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttributeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Attribute>() {
  /**
   * Index 0 is "key" and index 1 is "value", matching the cases in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "key")

  /**
   * 34 is only the builder's starting size for "GeneratedJsonAdapter(Attribute)".
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Attribute").append(')') }

  override fun fromJson(reader: JsonReader): Attribute {
    var key: String? = null
    var value: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, {"value":"red","key":"color"} yields key "color" and value "red" regardless
      // of order.
      when (reader.selectName(options)) {
        0 -> key = nullableStringAdapter.fromJson(reader)
        1 -> value = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader at the next name or the object's
          // end.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Attribute(
        key = key,
        value = value
    )
  }

  override fun toJson(writer: JsonWriter, value: Attribute?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The order of beginObject, each name before its value, and endObject is required by the
    // writer.
    writer.beginObject()
    writer.name("key")
    nullableStringAdapter.toJson(writer, value.key)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}

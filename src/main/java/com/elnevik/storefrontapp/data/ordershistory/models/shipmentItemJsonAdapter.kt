/*
 * Maps a JSON object with "tracking_url" and "provider" keys to a shipmentItem and back. fromJson
 * reads keys in any order, skips unknown ones and leaves absent ones null. toJson writes both keys
 * in a fixed order and refuses a null shipmentItem. Both string values go through one nullable
 * string adapter from Moshi.
 */
package com.elnevik.storefrontapp.data.ordershistory.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class shipmentItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<shipmentItem>() {
  /**
   * Index 0 is "tracking_url" and index 1 is "provider", matching the cases in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tracking_url", "provider")

  /**
   * This single adapter serves both string fields, even though it was requested under the name
   * trackingUrl.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "trackingUrl")

  /**
   * 39 is only the builder's starting size for "GeneratedJsonAdapter(shipmentItem)".
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("shipmentItem").append(')') }

  override fun fromJson(reader: JsonReader): shipmentItem {
    var trackingUrl: String? = null
    var provider: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, {"provider":"post","id":7} sets provider to "post", skips "id" and leaves
      // trackingUrl null.
      when (reader.selectName(options)) {
        0 -> trackingUrl = nullableStringAdapter.fromJson(reader)
        1 -> provider = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skip calls are needed to move past the whole unknown pair before the next
          // hasNext.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return shipmentItem(
        trackingUrl = trackingUrl,
        provider = provider
    )
  }

  override fun toJson(writer: JsonWriter, value: shipmentItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tracking_url")
    nullableStringAdapter.toJson(writer, value.trackingUrl)
    writer.name("provider")
    nullableStringAdapter.toJson(writer, value.provider)
    writer.endObject()
  }
}

/*
 * Converts between a JSON object with "amount" and "currency" keys and a UnitPrice. Keys may come
 * in any order when reading and are always written in a fixed order. The value of each key is
 * handled by nullable adapters taken from the Moshi instance given to the constructor, so those
 * adapters set the number and text formats. Every field starts at null, so a missing key gives a
 * null property.
 */
package com.elnevik.storefrontapp.data.ordershistory.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UnitPriceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UnitPrice>() {
  /**
   * The index of each name is its case number in fromJson: "amount" is 0 and "currency" is 1, so
   * reordering this list would swap the two fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount",
      "currency")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "currency")

  /**
   * Capacity 36 is only the builder's starting size for "GeneratedJsonAdapter(UnitPrice)".
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("UnitPrice").append(')') }

  override fun fromJson(reader: JsonReader): UnitPrice {
    var amount: Double? = null
    var currency: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName does not consume a name that isn't in options and returns -1 for it. For
      // example, {"note":"x","amount":2.5} skips "note", sets amount to 2.5 and leaves currency
      // null. A repeated key is read again, and its last value wins.
      when (reader.selectName(options)) {
        0 -> amount = nullableDoubleAdapter.fromJson(reader)
        1 -> currency = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Without skipValue, the next pass would meet the unknown key's value where a name must
          // be.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UnitPrice(
        amount = amount,
        currency = currency
    )
  }

  override fun toJson(writer: JsonWriter, value: UnitPrice?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    nullableDoubleAdapter.toJson(writer, value.amount)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value.currency)
    writer.endObject()
  }
}

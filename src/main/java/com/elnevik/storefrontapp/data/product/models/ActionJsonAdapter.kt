/*
 * Maps a JSON object with six snake_case keys to an Action and back. fromJson keeps one nullable
 * local per field, fills it when its key appears, skips unknown keys and then builds the Action
 * from the locals. toJson writes all six keys in a fixed order. Five string fields share one
 * string adapter, and tags uses a list adapter; both adapters come from the Moshi instance.
 */
package com.elnevik.storefrontapp.data.product.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ActionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Action>() {
  /**
   * Each name's position is its case number in fromJson, for example "tags" is 4 and "unit" is 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "end_date", "max_quantity", "start_date", "tags", "unit")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "amount")

  /**
   * The list adapter is built for List of String and is held under the nullable-element type the
   * Action property uses.
   */
  private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "tags")

  /**
   * 31 is only the builder's starting size for "GeneratedJsonAdapter(Action)".
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Action").append(')') }

  override fun fromJson(reader: JsonReader): Action {
    var amount: String? = null
    var endDate: String? = null
    var maxQuantity: String? = null
    var startDate: String? = null
    var tags: List<String?>? = null
    var unit: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, {"tags":["sale"],"amount":"10","promo":true} gives amount "10" and tags
      // ["sale"]. It skips "promo", and the other four fields stay null. A repeated key keeps its
      // last value.
      when (reader.selectName(options)) {
        0 -> amount = nullableStringAdapter.fromJson(reader)
        1 -> endDate = nullableStringAdapter.fromJson(reader)
        2 -> maxQuantity = nullableStringAdapter.fromJson(reader)
        3 -> startDate = nullableStringAdapter.fromJson(reader)
        4 -> tags = nullableListOfNullableStringAdapter.fromJson(reader)
        5 -> unit = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue must follow skipName, or the unknown value would be read as the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Action(
        amount = amount,
        endDate = endDate,
        maxQuantity = maxQuantity,
        startDate = startDate,
        tags = tags,
        unit = unit
    )
  }

  override fun toJson(writer: JsonWriter, value: Action?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output order is fixed by these calls, not by the order the keys had when read.
    writer.beginObject()
    writer.name("amount")
    nullableStringAdapter.toJson(writer, value.amount)
    writer.name("end_date")
    nullableStringAdapter.toJson(writer, value.endDate)
    writer.name("max_quantity")
    nullableStringAdapter.toJson(writer, value.maxQuantity)
    writer.name("start_date")
    nullableStringAdapter.toJson(writer, value.startDate)
    writer.name("tags")
    nullableListOfNullableStringAdapter.toJson(writer, value.tags)
    writer.name("unit")
    nullableStringAdapter.toJson(writer, value.unit)
    writer.endObject()
  }
}

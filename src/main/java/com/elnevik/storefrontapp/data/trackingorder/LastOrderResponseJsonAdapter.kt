/*
 * Converts LastOrderResponse to and from a JSON object with eight snake_case keys. fromJson starts
 * every field at null and fills in each recognized key through one of three nullable delegate
 * adapters for strings, ints and booleans. It skips unknown keys and always builds the object with
 * the plain constructor, so a missing key leaves its field null. toJson rejects a null value and
 * writes all eight keys in a fixed order.
 */
package com.elnevik.storefrontapp.data.trackingorder

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [LastOrderResponse].
 */
internal class LastOrderResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LastOrderResponse>() {
    /**
     * Indices 0 to 7 returned by selectName follow this order and must match the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "created",
        "delivery_method",
        "id",
        "number",
        "payment_method",
        "state",
        "target_delivery_date",
        "cancelled"
    )

    /**
     * One adapter instance is shared by all six string fields, whatever field name is passed here.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "created")

    /**
     * The boxed Integer type gives an adapter that accepts JSON null, which a primitive int
     * adapter would reject.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "id"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "cancelled")

    override fun fromJson(reader: JsonReader): LastOrderResponse {
        reader.beginObject()
        var created: String? = null
        var deliveryMethod: String? = null
        var id: Int? = null
        var number: String? = null
        var paymentMethod: String? = null
        var state: String? = null
        var targetDeliveryDate: String? = null
        var cancelled: Boolean? = null
        // Keys may arrive in any order, and a repeated key keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> created = nullableStringAdapter.fromJson(reader)
                1 -> deliveryMethod = nullableStringAdapter.fromJson(reader)
                2 -> id = nullableIntAdapter.fromJson(reader)
                3 -> number = nullableStringAdapter.fromJson(reader)
                4 -> paymentMethod = nullableStringAdapter.fromJson(reader)
                5 -> state = nullableStringAdapter.fromJson(reader)
                6 -> targetDeliveryDate = nullableStringAdapter.fromJson(reader)
                7 -> cancelled = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No presence mask is needed, because every constructor parameter is nullable and has no
        // default, so absent and null keys both end up null.
        return LastOrderResponse(
            created = created,
            deliveryMethod = deliveryMethod,
            id = id,
            number = number,
            paymentMethod = paymentMethod,
            state = state,
            targetDeliveryDate = targetDeliveryDate,
            cancelled = cancelled
        )
    }

    override fun toJson(writer: JsonWriter, value_: LastOrderResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Every key is written even when its value is null, leaving null handling to the delegate
        // adapters and the writer's null setting.
        writer.beginObject()
        writer.name("created")
        nullableStringAdapter.toJson(writer, value_.created)

        writer.name("delivery_method")
        nullableStringAdapter.toJson(writer, value_.deliveryMethod)

        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)

        writer.name("number")
        nullableStringAdapter.toJson(writer, value_.number)

        writer.name("payment_method")
        nullableStringAdapter.toJson(writer, value_.paymentMethod)

        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)

        writer.name("target_delivery_date")
        nullableStringAdapter.toJson(writer, value_.targetDeliveryDate)

        writer.name("cancelled")
        nullableBooleanAdapter.toJson(writer, value_.cancelled)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LastOrderResponse)"
}

/*
 * Reads and writes StoreStatus, whose only key, accepting_orders, holds a nullable Boolean decoded
 * by Moshi's Boolean adapter. Because the property has no default, fromJson needs no mask or
 * reflection and always calls the constructor directly.
 */
package com.elnevik.storefrontapp.data.store.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StoreStatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreStatus>() {
    private val options: JsonReader.Options = JsonReader.Options.of("accepting_orders")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "acceptingOrders")

    override fun fromJson(reader: JsonReader): StoreStatus {
        // Stays null when accepting_orders is missing, so a missing key and an explicit JSON null
        // produce the same StoreStatus.
        var acceptingOrders: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If the key is repeated, the last value read is kept.
                    acceptingOrders = nullableBooleanAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return StoreStatus(
            acceptingOrders = acceptingOrders
        )
    }

    override fun toJson(writer: JsonWriter, value: StoreStatus?) {
        if (value == null) {
            // Only a null StoreStatus is rejected; a null acceptingOrders is passed on to the
            // Boolean adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accepting_orders")
        nullableBooleanAdapter.toJson(writer, value.acceptingOrders)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("StoreStatus").append(')')
        }
}

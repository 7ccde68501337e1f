/*
 * Converts ValidationErrorResponse to and from JSON with Moshi's streaming API. Only the
 * validation_errors key is read; every other key is skipped by both name and value. The map value
 * goes through an adapter built from the parameterized type Map<String, Any>. Values therefore
 * come back as Moshi's defaults for untyped JSON: strings, doubles, booleans, lists and maps.
 */
package com.elnevik.storefrontapp.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ValidationErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ValidationErrorResponse>() {
    /**
     * This list holds a single name, so selectName gives 0 for validation_errors and -1 for
     * anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("validation_errors")
    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
        String::class.java,
        Any::class.java
    ) ,
        emptySet(),
        "errorValidation"
    )

    /**
     * If validation_errors is absent the map stays null. If it appears twice, the value read last
     * wins.
     */
    override fun fromJson(reader: JsonReader): ValidationErrorResponse {
        reader.beginObject()
        var errorValidation: Map<String, Any>? = null

        while(reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // Nested numbers arrive as Double, so an error count of 3 reads back as 3.0.
                    errorValidation = this.nullableMapOfStringAnyAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown field: drop both its name and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return ValidationErrorResponse(errorValidation)
    }

    override fun toJson(writer: JsonWriter, response: ValidationErrorResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            // The key is always written, but a null map is dropped unless the writer has
            // serializeNulls set.
            writer.name("validation_errors")
            this.nullableMapOfStringAnyAdapter.toJson(writer, response.errorValidation)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // Produces "GeneratedJsonAdapter(ValidationErrorResponse)". The initial capacity is only
        // the prefix length.
        val builder = StringBuilder("GeneratedJsonAdapter("
            .length)
        builder.append("GeneratedJsonAdapter(")
        builder.append("ValidationErrorResponse")
        builder.append(')')
        return builder.toString()
    }
}

/*
 * Converts StaticPage to and from JSON with every field nullable, so no key is required and either
 * an absent key or a JSON null gives a null property. Keys are matched by index against options,
 * and toJson writes the five keys in a fixed order.
 */
package com.elnevik.storefrontapp.data.store.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StaticPageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StaticPage>() {

    /**
     * selectName returns a key's position in this list, which the when in fromJson relies on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("slug", "title",
        "company_link", "content", "show_in_checkout")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "slug")

    /**
     * javaObjectType yields the boxed Boolean, whose adapter can read and write null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "companyLink")

    override fun fromJson(reader: JsonReader): StaticPage {
        var slug: String? = null
        var title: String? = null
        var companyLink: Boolean? = null
        var content: String? = null
        var showInCheckout: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unmatched keys come back as -1 and are skipped with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> slug = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> companyLink = nullableBooleanAdapter.fromJson(reader)
                3 -> content = nullableStringAdapter.fromJson(reader)
                4 -> showInCheckout = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // A key that appears more than once overwrites its earlier value, so the last occurrence
        // wins.
        return StaticPage(
            slug = slug,
            title = title,
            companyLink = companyLink,
            content = content,
            showInCheckout = showInCheckout
        )
    }

    override fun toJson(writer: JsonWriter, value: StaticPage?) {
        // A null StaticPage is refused; wrap the adapter with nullSafe() to write a JSON null
        // instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value.slug)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("company_link")
        nullableBooleanAdapter.toJson(writer, value.companyLink)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value.content)
        writer.name("show_in_checkout")
        nullableBooleanAdapter.toJson(writer, value.showInCheckout)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StaticPage)"
}

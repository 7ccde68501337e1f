/*
 * Reads and writes ThemeSettings as a JSON object with four snake_case keys. The typography value
 * goes through a FontFamily adapter, and the other three share one String adapter. fromJson
 * records in a bit mask which keys appeared. When all four appeared it calls the regular
 * constructor; otherwise it looks up the Kotlin default-argument constructor once, caches it, and
 * passes the mask so absent fields take their declared defaults. toJson always emits all four keys
 * in a fixed order.
 */
package com.elnevik.storefrontapp.data.store.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [ThemeSettings].
 */
internal class ThemeSettingsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ThemeSettings>() {
    /**
     * Positions here are the indices selectName returns, so 0 to 3 must stay in step with the when
     * branches and the mask bits in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "typography",
        "appearance_mode",
        "products_images",
        "featured_collections"
    )

    private val nullableFontFamilyAdapter: JsonAdapter<FontFamily?> =
        moshi.adapter(FontFamily::class.java, emptySet(), "typography")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "appearanceMode")

    /**
     * Caches the reflective constructor lookup; Volatile makes a cached value visible to other
     * threads, and two threads racing only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ThemeSettings>? = null

    override fun fromJson(reader: JsonReader): ThemeSettings {
        reader.beginObject()
        // Each cleared bit marks a field that was present in the JSON.
        var mask0 = -1
        var typography: FontFamily? = null
        var appearanceMode: String? = null
        var productsImages: String? = null
        var featuredCollections: String? = null
        // Keys may come in any order; a repeated key overwrites the earlier value and clears the
        // same bit again.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    typography = nullableFontFamilyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    appearanceMode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    productsImages = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    featuredCollections = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four low bits cleared means every key was present, even if with an explicit null.
        // For example, JSON with only "typography" leaves the mask at 0xfffffffe, so the branch
        // below runs.
        if (mask0 == 0xfffffff0.toInt()) {
            return ThemeSettings(
                typography = typography,
                appearanceMode = appearanceMode,
                productsImages = productsImages,
                featuredCollections = featuredCollections
            )
        } else {
            // Some fields were absent: use the synthetic constructor so their defaults apply.
            val localConstructor: Constructor<ThemeSettings> = this.constructorRef
                ?: ThemeSettings::class.java.getDeclaredConstructor(
                    FontFamily::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // In Kotlin's synthetic constructor a set mask bit means the default is used for that
            // parameter, and the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                typography,
                appearanceMode,
                productsImages,
                featuredCollections,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ThemeSettings?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields go through the nullable adapters, so they come out as JSON null or are
        // dropped when the writer does not serialize nulls.
        writer.beginObject()
        writer.name("typography")
        nullableFontFamilyAdapter.toJson(writer, value_.typography)
        writer.name("appearance_mode")
        nullableStringAdapter.toJson(writer, value_.appearanceMode)
        writer.name("products_images")
        nullableStringAdapter.toJson(writer, value_.productsImages)
        writer.name("featured_collections")
        nullableStringAdapter.toJson(writer, value_.featuredCollections)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ThemeSettings)"
}

/*
 * Parses and writes SocialLinks JSON, where every field is a non-null string with a default.
 * fromJson records which keys it saw in a bitmask, then calls either the primary constructor or
 * the Kotlin-generated defaults constructor, which is found by reflection once and cached. toJson
 * always writes all five keys.
 */
package com.elnevik.storefrontapp.data.store.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class SocialLinksJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocialLinks>() {
    @Volatile
    private var constructorRef: Constructor<SocialLinks>? = null

    /**
     * Index order here must match the when branches in fromJson and the bit positions in mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("facebook", "twitter",
        "instagram", "youtube", "snapchat")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "facebook")

    override fun fromJson(reader: JsonReader): SocialLinks {
        var facebook: String? = null
        var twitter: String? = null
        var instagram: String? = null
        var youtube: String? = null
        var snapchat: String? = null

        reader.beginObject()
        // Bit i stays set while field i is unread; starting from -1 sets all bits, and each read
        // clears its own bit, so a set bit means use the default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null is rejected even though a default exists; only an absent
                    // key falls back to the empty string.
                    facebook = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("facebook", "facebook",
                            reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    twitter = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("twitter", "twitter",
                            reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    instagram = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("instagram", "instagram",
                            reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    youtube = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("youtube", "youtube",
                            reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    snapchat = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("snapchat", "snapchat",
                            reader)
                    mask = mask and 16.inv()
                }
            }
        }
        reader.endObject()
        // Every property was read, so the primary constructor can be called directly
        if (mask == -32) {
            // All five locals were assigned, so these casts cannot fail.
            @Suppress("UNCHECKED_CAST")
            return SocialLinks(
                facebook as String,
                twitter as String,
                instagram as String,
                youtube as String,
                snapchat as String
            )
        }
        // Some properties are missing: use the synthetic constructor that fills in defaults by mask
        val localConstructor: Constructor<SocialLinks> = this.constructorRef ?:
                        SocialLinks::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, kotlin.Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
        // The defaults constructor uses mask to choose which arguments to replace: e.g. JSON with
        // only facebook and twitter leaves mask = -4, so bits 4, 8 and 16 are set and instagram,
        // youtube and snapchat become empty strings, ignoring the nulls passed for them. The
        // trailing null fills the marker parameter.
        return localConstructor.newInstance(facebook, twitter, instagram, youtube, snapchat,
            mask, null)
    }

    override fun toJson(writer: JsonWriter, value: SocialLinks?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("facebook")
        stringAdapter.toJson(writer, value.facebook)
        writer.name("twitter")
        stringAdapter.toJson(writer, value.twitter)
        writer.name("instagram")
        stringAdapter.toJson(writer, value.instagram)
        writer.name("youtube")
        stringAdapter.toJson(writer, value.youtube)
        writer.name("snapchat")
        stringAdapter.toJson(writer, value.snapchat)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SocialLinks)"
}

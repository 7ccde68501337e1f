/*
 * Converts a Store to and from a JSON object, delegating each field to a child adapter that the
 * Moshi instance supplies. fromJson reads the keys in any order into nullable locals and records
 * in a bit mask which keys were seen. It then builds the Store in one of two ways: it calls the
 * constructor directly when every key was present, or otherwise reflectively calls Kotlin's
 * defaults constructor so that missing keys get the defaults declared in Store. toJson always
 * writes all sixteen keys in a fixed order.
 */
package com.elnevik.storefrontapp.data.store.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StoreJsonAdapter(moshi: Moshi) : JsonAdapter<Store>() {
  /**
   * The position of each name here is both the case number that selectName returns in fromJson and
   * the bit that case clears in mask0, so this list must stay in the same order as Store's
   * constructor parameters.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("logo", "store_name", "about_us",
      "phone", "branches", "current_branch", "static_pages", "partner_logos", "social_links",
      "store_mode", "country", "store_location", "currency", "shopper_experience", "languages",
      "theme_settings")

  /**
   * One adapter serves logo, storeName, aboutUs, phone and currency; the trailing name is only the
   * label Moshi uses in lookup errors.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "logo")

  private val nullableMutableListOfBranchAdapter: JsonAdapter<MutableList<Branch>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, Branch::class.java),
      emptySet(), "branches")

  private val nullableBranchAdapter: JsonAdapter<Branch?> = moshi.adapter(Branch::class.java,
      emptySet(), "currentBranch")

  private val nullableMutableListOfStaticPageAdapter: JsonAdapter<MutableList<StaticPage>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, StaticPage::class.java),
      emptySet(), "staticPages")

  private val nullableMutableListOfStringAdapter: JsonAdapter<MutableList<String>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
      emptySet(), "partnerLogos")

  private val nullableSocialLinksAdapter: JsonAdapter<SocialLinks?> =
      moshi.adapter(SocialLinks::class.java, emptySet(), "socialLinks")

  private val nullableEnumStoreModeAdapter: JsonAdapter<LayoutStyle?> =
      moshi.adapter(LayoutStyle::class.java, emptySet(), "storeMode")

  /**
   * This is the same String adapter typed as non-null; the null check itself is done where country
   * is read.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "country")

  private val nullableStoreLocationAdapter: JsonAdapter<StoreLocation?> =
      moshi.adapter(StoreLocation::class.java, emptySet(), "storeLocation")

  private val nullableStoreShopperExperienceAdapter: JsonAdapter<StoreShopperExperience?> =
      moshi.adapter(StoreShopperExperience::class.java, emptySet(), "shopperExperience")

  private val nullableThemeSettingsAdapter: JsonAdapter<ThemeSettings?> =
      moshi.adapter(ThemeSettings::class.java, emptySet(), "themeSettings")

  @Volatile
  private var constructorRef: Constructor<Store>? = null

  override fun fromJson(reader: JsonReader): Store {
    var logo: String? = null
    var storeName: String? = null
    var aboutUs: String? = null
    var phone: String? = null
    var branches: MutableList<Branch>? = null
    var currentBranch: Branch? = null
    var staticPages: MutableList<StaticPage>? = null
    var partnerLogos: MutableList<String>? = null
    var socialLinks: SocialLinks? = null
    var storeMode: LayoutStyle? = null
    var country: String? = null
    var storeLocation: StoreLocation? = null
    var currency: String? = null
    var shopperExperience: StoreShopperExperience? = null
    var languages: MutableList<String>? = null
    var themeSettings: ThemeSettings? = null
    // Starting at -1 sets all bits; each key found clears its own bit. For example, reading only
    // logo (bit 0) and country (bit 10) leaves 0xfffffbfe, so the other fourteen parameters use
    // their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name outside options without consuming it. The name
      // therefore has to be skipped before its value, and unknown keys are discarded.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null still clears the bit, so "logo": null yields a null logo, while
          // a missing logo yields the declared default.
          logo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          storeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          aboutUs = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          phone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          branches = nullableMutableListOfBranchAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          currentBranch = nullableBranchAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          staticPages = nullableMutableListOfStaticPageAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          partnerLogos = nullableMutableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          socialLinks = nullableSocialLinksAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          storeMode = nullableEnumStoreModeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          // Unlike the other fields, country rejects a JSON null by throwing unexpectedNull. A
          // missing country key is not an error and falls back to its default.
          country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country", "country",
              reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          storeLocation = nullableStoreLocationAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          currency = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          shopperExperience = nullableStoreShopperExperienceAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          languages = nullableMutableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          themeSettings = nullableThemeSettingsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
      }
    }
    reader.endObject()
    // With all sixteen low bits cleared, every value came from the JSON. The cast of country holds
    // here because bit 10 is cleared only after a non-null read.
    if (mask0 == 0xffff0000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Store(
        logo = logo,
        storeName = storeName,
        aboutUs = aboutUs,
        phone = phone,
        branches = branches,
        currentBranch = currentBranch,
        staticPages = staticPages,
        partnerLogos = partnerLogos,
        socialLinks = socialLinks,
        storeMode = storeMode,
        country = country as String,
        storeLocation = storeLocation,
        currency = currency,
        shopperExperience = shopperExperience,
        languages = languages,
        themeSettings = themeSettings
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
      var localConstructor: Constructor<Store>? = this.constructorRef
      if (localConstructor == null) {
        // The parameter types must match Store's declared order, followed by the int mask and the
        // marker type. Every list is declared as MutableList because Kotlin's List and MutableList
        // both map to java.util.List.
        localConstructor = Store::class.java.getDeclaredConstructor(String::class.java,
             String::class.java, String::class.java, String::class.java, MutableList::class.java,
             Branch::class.java, MutableList::class.java, MutableList::class.java,
             SocialLinks::class.java, LayoutStyle::class.java, String::class.java,
             StoreLocation::class.java, String::class.java, StoreShopperExperience::class.java,
             MutableList::class.java, ThemeSettings::class.java, Int::class.javaPrimitiveType,
             Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // The mask tells the constructor which arguments to ignore and replace with defaults. The
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(logo, storeName, aboutUs, phone, branches, currentBranch,
          staticPages, partnerLogos, socialLinks, storeMode, country, storeLocation, currency,
          shopperExperience, languages, themeSettings, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Store?) {
    // A null Store cannot be written directly; callers must use nullSafe() to get null handling.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("logo")
    // Null values are passed straight to the writer, so whether null-valued names appear in the
    // output depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.logo)
    writer.name("store_name")
    nullableStringAdapter.toJson(writer, value_.storeName)
    writer.name("about_us")
    nullableStringAdapter.toJson(writer, value_.aboutUs)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("branches")
    // Each list is copied into a MutableList because the shared list adapters are typed for
    // MutableList. A null list stays null.
    nullableMutableListOfBranchAdapter.toJson(writer, value_.branches?.toMutableList())
    writer.name("current_branch")
    nullableBranchAdapter.toJson(writer, value_.currentBranch)
    writer.name("static_pages")
    nullableMutableListOfStaticPageAdapter.toJson(writer, value_.staticPages?.toMutableList())
    writer.name("partner_logos")
    nullableMutableListOfStringAdapter.toJson(writer, value_.partnerLogos?.toMutableList())
    writer.name("social_links")
    nullableSocialLinksAdapter.toJson(writer, value_.socialLinks)
    writer.name("store_mode")
    nullableEnumStoreModeAdapter.toJson(writer, value_.storeMode)
    writer.name("country")
    stringAdapter.toJson(writer, value_.country)
    writer.name("store_location")
    nullableStoreLocationAdapter.toJson(writer, value_.storeLocation)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.name("shopper_experience")
    nullableStoreShopperExperienceAdapter.toJson(writer, value_.shopperExperience)
    writer.name("languages")
    nullableMutableListOfStringAdapter.toJson(writer, value_.languages?.toMutableList())
    writer.name("theme_settings")
    nullableThemeSettingsAdapter.toJson(writer, value_.themeSettings)
    writer.endObject()
  }

  /**
   * Capacity 24 is only the builder's starting size; "GeneratedJsonAdapter(Store)" outgrows it.
   */
  override fun toString(): String = buildString(24) {
      append("GeneratedJsonAdapter(").append("Store").append(')') }
}

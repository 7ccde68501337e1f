/*
 * Describes a storefront's settings as read from JSON, with each property tied to its JSON key
 * through @Json. The properties reference Branch, StaticPage, SocialLinks, LayoutStyle,
 * StoreLocation, StoreShopperExperience and ThemeSettings. Every property except country is
 * nullable.
 */
package com.elnevik.storefrontapp.data.store.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An absent key takes the default shown below: an empty string for logo, storeName, aboutUs, phone
 * and country, and null for the rest. With generateAdapter set, Moshi looks up StoreJsonAdapter
 * for this class by name.
 */
@JsonClass(generateAdapter = true)
data class Store(
    @Json(name = "logo")
    val logo: String? = "",

    @Json(name = "store_name")
    val storeName: String? = "",

    @Json(name = "about_us")
    val aboutUs: String? = "",

    @Json(name = "phone")
    val phone: String? = "",

    @Json(name = "branches")
    val branches: List<Branch>? = null,

    @Json(name = "current_branch")
    val currentBranch: Branch? = null,

    @Json(name = "static_pages")
    val staticPages: List<StaticPage>? = null,

    @Json(name = "partner_logos")
    val partnerLogos: List<String>? = null,

    @Json(name = "social_links")
    val socialLinks: SocialLinks? = null,

    @Json(name = "store_mode")
    val storeMode: LayoutStyle? = null,

    @Json(name = "country") val country: String = "",

    @Json(name = "store_location")
    val storeLocation: StoreLocation? = null,

    @Json(name = "currency")
    val currency: String? = null,
    @Json(name = "shopper_experience")
    val shopperExperience: StoreShopperExperience? = null,

    @Json(name = "languages")
    val languages: List<String>? = null,
    @Json(name = "theme_settings")
    val themeSettings: ThemeSettings? = null,
)

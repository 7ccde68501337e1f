/*
 * Moshi-serializable model of a store's shopper settings, holding which checkout fields are
 * mandatory and which sections are enabled; every property is nullable and defaults to null.
 */
package com.elnevik.storefrontapp.data.store.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both nested objects default to null, so a JSON object missing either key still decodes.
 */
@JsonClass(generateAdapter = true)
data class StoreShopperExperience(
    @Json(name = "mandatory_fields")
    val mandatoryFields: MandatoryFields? = null,
    @Json(name = "enabled_sections")
    val enabledSections: EnabledSections? = null
) {
    @JsonClass(generateAdapter = true)
    data class MandatoryFields(
        @Json(name = "email")
        val email: Boolean? = null,
        @Json(name = "postcode")
        val postcode: Boolean? = null
    )

    @JsonClass(generateAdapter = true)
    data class EnabledSections(
        @Json(name = "guest_checkout")
        val guestCheckout: Boolean? = null
    )
}

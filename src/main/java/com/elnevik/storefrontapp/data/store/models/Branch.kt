/*
 * Describes one branch as decoded from JSON: every field except selectorVisibility may be null,
 * and isChecked is transient, so BranchJsonAdapter never reads or writes it and it defaults to
 * false.
 */
package com.elnevik.storefrontapp.data.store.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Branch(
    @Json(name = "id") val id: Int?,
    @Json(name = "host") val host: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "selector_visibility") val selectorVisibility: Int,
    @Json(name = "selector_appearance") val selectorAppearance: Int?,
    @Json(name = "selector_label") val selectorLabel: String?,
    @Transient var isChecked: Boolean = false,
)

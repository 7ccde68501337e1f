package com.elnevik.storefrontapp.data.basket.models

import com.squareup.moshi.Json

/**
 * The value(s) given for one custom field, by the field's key.
 */
data class CustomFieldsRequest(
    @Json(name = "custom_meta_value") val customMetaValue: List<String>,
    @Json(name = "custom_meta_key") val customMetaKey: String
)

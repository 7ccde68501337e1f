package com.elnevik.storefrontapp.data.product.models

import com.squareup.moshi.Json

/**
 * The control a custom field is filled in with.
 */
enum class CustomFieldType {
    /**
     * JSON uses the lower-case names; parcels use the constant names.
     */
    @Json(name = "text") UI_EDIT_TEXT,
    @Json(name = "date") UI_DATE_PICK,
    @Json(name = "dropdown") UI_DROPDOWN,
    @Json(name = "checkbox") UI_CHECKBOX,
    @Json(name = "radio") UI_RADIO
}

package com.elnevik.storefrontapp.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This data class represents the validation error response.
 */
@JsonClass(generateAdapter = true)
data class ValidationErrorResponse(
        @Json(name = "validation_errors")
        val errorValidation: Map<String, Any>?
)

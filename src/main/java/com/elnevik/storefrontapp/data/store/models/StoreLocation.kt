/*
 * Holds a store's latitude and longitude, both required and without defaults.
 */
package com.elnevik.storefrontapp.data.store.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreLocation(
    @Json(name = "lat")
    val lat: Double,

    @Json(name = "lng")
    val lng: Double
)

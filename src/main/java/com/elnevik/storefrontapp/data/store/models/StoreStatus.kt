/*
 * Moshi-decoded model of whether the store is accepting orders; the nullable field has no default
 * value.
 */
package com.elnevik.storefrontapp.data.store.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreStatus(
    @Json(name = "accepting_orders")
    val acceptingOrders: Boolean?
)

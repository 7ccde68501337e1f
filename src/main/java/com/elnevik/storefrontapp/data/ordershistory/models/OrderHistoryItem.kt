package com.elnevik.storefrontapp.data.ordershistory.models

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * A past order: status is an OrderStatus api value, createdDate an ISO date-time. Serializable, as
 * the details screen gets it in its arguments.
 */
data class OrderHistoryItem(
    @Json(name = "order_id") val orderId: Int?,
    @Json(name = "tracking_id") val trackingId: String?,
    @Json(name = "status") val status: String?,
    @Json(name = "canceled") val canceled: Boolean?,
    @Json(name = "created_date") val createdDate: String?,
    @Json(name = "purchases") val purchases: List<Purchase>?,
    @Json(name = "shipments") val shipments: List<shipmentItem>?
) : Serializable

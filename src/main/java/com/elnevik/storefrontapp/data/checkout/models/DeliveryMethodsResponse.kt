/*
 * Holds the delivery options offered, each as a DeliveryOption kind.
 */
package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.Json

data class DeliveryMethodsResponse(
    @Json(name = "delivery_methods") val deliveryMethods: List<DeliveryOption>
)

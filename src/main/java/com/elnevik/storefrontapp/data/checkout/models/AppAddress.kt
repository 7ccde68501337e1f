package com.elnevik.storefrontapp.data.checkout.models

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * The delivery address with the customer's contact details. Serializable, as the address screen
 * hands it on through saved state.
 */
data class AppAddress(
    @Json(name = "country_iso3") val countryIso3: String = "",
    @Json(name = "country_iso_a2") val countryIsoA2: String = "",
    @Json(name = "lat") val lat: Double = 0.0,
    @Json(name = "lng") val lng: Double = 0.0,
    @Json(name = "alias") val alias: String = "",
    @Json(name = "building_no") val buildingNo: String = "",
    @Json(name = "postal_code") val postalCode: String = "",
    @Json(name = "full_name") var fullName: String? = null,
    @Json(name = "phone") var phone: String? = null,
    @Json(name = "email") var email: String? = null
) : Serializable {
    /** The address lines and postal code, comma separated; null when all are empty. */
    fun displayAddress(): String? =
        listOf(alias, buildingNo, postalCode).filter { it.isNotBlank() }.joinToString(", ").ifBlank { null }
}

package com.elnevik.storefrontapp.data.auth.models

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * The signed-in customer. Serializable, as the contact details hand it on through saved state.
 */
data class UserProfile(
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "last_name") val lastName: String?,
    @Json(name = "email") val email: String?,
    @Json(name = "mobile_phone") val mobilePhone: String?,
    @Json(name = "is_guest") val guest: Boolean? = false
) : Serializable {
    /** First and last name, or null when neither is known. */
    val displayName: String?
        get() = listOfNotNull(firstName, lastName).joinToString(" ").ifBlank { null }

    /**
     * Only true makes a guest; both false and a missing is_guest (null) count as not a guest.
     */
    fun isGuest(): Boolean = guest == true

    /** Complete when the names, e-mail and phone are all filled in. */
    fun isProfileComplete(): Boolean =
        listOf(firstName, lastName, email, mobilePhone).none { it.isNullOrBlank() }
}

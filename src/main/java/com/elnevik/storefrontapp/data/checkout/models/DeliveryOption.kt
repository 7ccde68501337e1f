package com.elnevik.storefrontapp.data.checkout.models

import com.elnevik.storefrontapp.data.product.models.CustomField
import com.elnevik.storefrontapp.data.store.models.LayoutStyle
import com.makane.asianrest.R
import com.squareup.moshi.Json
import java.io.Serializable

/**
 * A way to get the order: its kind comes from the JSON "type" (see storeFrontMoshi), key names it
 * in later requests. Serializable, as the delivery-method section hands it on through saved state.
 */
sealed class DeliveryOption : Serializable {
    abstract val key: String?
    abstract val name: String?

    @Transient
    var isSelected: Boolean = false

    /** The row's title, a string resource naming the kind; it reads the same in every store mode. */
    fun getItemTitle(storeType: LayoutStyle?): Int = when (this) {
        is StoreDelivery -> R.string.title_delivery
        is StorePickup -> R.string.title_pickup
        is StoreVisit -> R.string.title_curbside
        is InStore -> R.string.title_in_store
    }
}

/**
 * Carries only key and name, with no schedule or custom fields.
 */
data class StoreDelivery(
    @Json(name = "key") override val key: String?,
    @Json(name = "name") override val name: String?
) : DeliveryOption()

/** Collected at the branch at a time within its opening hours (schedule). */
data class StorePickup(
    @Json(name = "key") override val key: String?,
    @Json(name = "name") override val name: String?,
    @Json(name = "schedule") val schedule: List<Schedule?>? = null
) : DeliveryOption()

/**
 * Same shape as StorePickup; only the subclass, and so the title, differs.
 */
data class StoreVisit(
    @Json(name = "key") override val key: String?,
    @Json(name = "name") override val name: String?,
    @Json(name = "schedule") val schedule: List<Schedule?>? = null
) : DeliveryOption()

/** Served in the shop; the customer fills in its custom fields. */
data class InStore(
    @Json(name = "key") override val key: String?,
    @Json(name = "name") override val name: String?,
    @Json(name = "custom_fields") val customFields: List<CustomField>?
) : DeliveryOption()

package com.elnevik.storefrontapp.data.product.models

import android.os.Parcelable

/**
 * A row of an option sheet: a custom field's option, a country or a city.
 */
interface OptionInterface : Parcelable {
    /**
     * Read-only here; Option makes isSelected a var.
     */
    val name: String?
    val isSelected: Boolean
}

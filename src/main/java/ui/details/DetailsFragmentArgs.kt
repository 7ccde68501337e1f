/*
 * Carries detailsFragment's product id in a Bundle under the productId key. toBundle and
 * fromBundle use the same key, so the id round-trips.
 */
package ui.details

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of detailsFragment (init_graph): the product to show.
 */
data class DetailsFragmentArgs(val productId: Int) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putInt("productId", productId) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailsFragmentArgs {
            // A bundle without the key fails with IllegalArgumentException instead of reading 0 as
            // the id.
            require(bundle.containsKey("productId")) { "Required argument \"productId\" is missing" }
            return DetailsFragmentArgs(bundle.getInt("productId"))
        }
    }
}

/*
 * Builds the action that opens a collection's product list, carrying the collection as a parcel.
 */
package app.home.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elnevik.storefrontapp.data.product.models.Collections
import com.makane.asianrest.R

/**
 * Opens a collection's products (homeProductsFragment of init_graph) from anywhere in the graph.
 */
object CollectionsNavigation {
    private data class CollectionDirectionsAction(val collection: Collections) : NavDirections {
        override fun getActionId() = R.id.action_global_homeProductsFragment
        /**
         * The key matches ARG_COLLECTION, which HomeProductsFragment reads when it has no
         * collectionId argument.
         */
        override fun getArguments(): Bundle = Bundle().apply { putParcelable("collection", collection) }
    }

    fun collectionDirectionsAction(collection: Collections): NavDirections = CollectionDirectionsAction(collection)
}

package sidemenu

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elnevik.storefrontapp.data.store.models.StaticPage
import com.makane.asianrest.R

/**
 * Opens a static page (staticPageFragment of init_graph) from anywhere in the graph.
 */
object StaticPageNavigation {
    /**
     * A global action, so it works from any destination. The page travels as a parcelable under
     * "staticPage", the name the destination reads.
     */
    data class StaticPageDirectionsAction(val staticPage: StaticPage) : NavDirections {
        override fun getActionId() = R.id.action_global_staticPageFragment
        override fun getArguments(): Bundle = Bundle().apply { putParcelable("staticPage", staticPage) }
    }
}

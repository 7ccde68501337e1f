/*
 * Routes each value a LiveData emits for the standard home collections screen to a matching
 * reaction, chosen by the int fixed at construction. Case 0 loads a collections response into the
 * fragment's adapter. Cases 1 and 2 navigate to order tracking or order history, and 6 opens the
 * branches sheet. The rest hand ad banners, loading, message, empty and error values to static
 * handlers on the fragment. Because onChanged takes an Object, each case casts it, so an instance
 * must observe a LiveData whose values have the type its case expects, or a ClassCastException is
 * thrown.
 */
package app.home.ui;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import branches.MenuBranchesBottomSheetFragment;
import com.makane.asianrest.R;
import com.elnevik.storefrontapp.data.ads.AdBanner;
import com.elnevik.storefrontapp.data.remote.GenericResponse;
import com.elnevik.storefrontapp.data.trackingorder.LastOrderResponse;
import com.elnevik.storefrontapp.ui.home.standard.HomeCollectionsStandardFragment;

import java.util.List;

public final class HomeCollectionsObserver implements Observer {
    // Selects which observed value this observer handles
    public final int type;
    public final HomeCollectionsStandardFragment fragment;

    @Override
    public final void onChanged(Object o) {
        switch (type) {
            case 0:
                {
                    GenericResponse response = (GenericResponse) o;
                    // Clearing first makes each response replace the list rather than append to
                    // it; both changes are posted in this order.
                    fragment.getCollectionsAdapter().refresh();
                    // The data is cast to a raw List without a check, so a response whose data is
                    // some other type fails here.
                    fragment.getCollectionsAdapter().addItems((List) response.getData());
                    return;
                }
            case 1:
                {
                    LastOrderResponse response = (LastOrderResponse) o;
                    // putParcelable only accepts a Parcelable, so LastOrderResponse has to
                    // implement it to travel in the bundle.
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("lastOrderResponse", response);
                    NavController controller = NavHostFragment.findNavController(fragment);
                    NavDestination destination = controller.getCurrentDestination();
                    // Only navigate when the current destination offers the tracking action
                    if (destination != null
                            && destination.getAction(R.id.action_homeCollectionsStandardFragment_to_orderTrackingFragment) != null) {
                        // Checking first avoids the IllegalArgumentException that navigate throws
                        // for an action the current destination does not know. That happens when
                        // this value arrives after the screen has already moved elsewhere.
                        controller.navigate(R.id.action_homeCollectionsStandardFragment_to_orderTrackingFragment, bundle,
                                null);
                    }
                    return;
                }
            case 2:
                {
                    // There is no destination check here, so the action is resolved against
                    // whatever destination is current when the value arrives.
                    NavController controller = NavHostFragment.findNavController(fragment);
                    controller.navigate(R.id.action_homeCollectionsStandardFragment_to_ordersHistoryFragment, null, null);
                    return;
                }
            case 3:
                // Cases 3, 4, 5, 7 and the default call static methods that take the fragment as
                // an argument; this class only dispatches and holds nothing beyond type and
                // fragment.
                HomeCollectionsStandardFragment.onAdBannerLoaded(fragment, (AdBanner) o);
                return;
            case 4:
                HomeCollectionsStandardFragment.onLoadingChanged(fragment, (Boolean) o);
                return;
            case 5:
                HomeCollectionsStandardFragment.onMessageReceived(fragment, (String) o);
                return;
            case 6:
                {
                    // Uses newInstance(false), while the click listener opens the same sheet with
                    // the no-argument newInstance().
                    MenuBranchesBottomSheetFragment sheet = MenuBranchesBottomSheetFragment.Companion.newInstance(false);
                    sheet.setListener(fragment);
                    sheet.show(fragment.getChildFragmentManager(), "MenuBranchesBottomSheetFragment");
                    return;
                }
            case 7:
                HomeCollectionsStandardFragment.onEmptyStateChanged(fragment, (Boolean) o);
                return;
            // Type 8, or any value not listed above, is treated as the error-state flag and cast
            // to Boolean.
            default:
                HomeCollectionsStandardFragment.onErrorStateChanged(fragment, (Boolean) o);
                return;
        }
    }

    public HomeCollectionsObserver(HomeCollectionsStandardFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}

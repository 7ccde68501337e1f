/*
 * Reacts to values a LiveData emits on the standard home screen, with the int fixed at
 * construction picking the reaction. It runs a forced collections reload, opens the branches
 * bottom sheet, or calls the loading, empty and message handlers on HomeStandardFragment. Cases 0
 * and 1 ignore the value itself, while the others cast it to Boolean or String, so each instance
 * must observe a LiveData of that type.
 */
package app.home.ui;

import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import branches.MenuBranchesBottomSheetFragment;
import com.elnevik.storefrontapp.ui.home.standard.HomeStandardFragment;

public final class HomeStandardObserver implements Observer {
    // Selects which observed value this observer handles
    public final int type;
    public final HomeStandardFragment fragment;

    @Override
    public final void onChanged(Object o) {
        switch (type) {
            case 0:
                {
                    // A forced reload replaces the collections the screen shows.
                    fragment.getViewModel().fetchCollectionsList(true);
                    NavController controller = NavHostFragment.findNavController(fragment);
                    // getCurrentBackStackEntry can be null when nothing is on the back stack,
                    // hence the check before reading its saved state.
                    NavBackStackEntry entry = controller.getCurrentBackStackEntry();
                    if (entry != null) {
                        SavedStateHandle savedStateHandle = entry.getSavedStateHandle();
                        if (savedStateHandle != null) {
                            Boolean refresh = (Boolean) savedStateHandle.get("REFRESH");
                        }
                    }
                    return;
                }
            case 1:
                {
                    // The sheet goes on the child fragment manager under a fixed tag, so it
                    // belongs to this fragment and is found there by that tag.
                    MenuBranchesBottomSheetFragment sheet = MenuBranchesBottomSheetFragment.Companion.newInstance(false);
                    sheet.setListener(fragment);
                    sheet.show(fragment.getChildFragmentManager(), "MenuBranchesBottomSheetFragment");
                    return;
                }
            case 2:
                HomeStandardFragment.onLoadingChanged(fragment, (Boolean) o);
                return;
            case 3:
                HomeStandardFragment.onEmptyStateChanged(fragment, (Boolean) o);
                return;
            // Types 4 and above all land here and are read as message strings.
            default:
                HomeStandardFragment.onMessageReceived(fragment, (String) o);
                return;
        }
    }

    public HomeStandardObserver(HomeStandardFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}

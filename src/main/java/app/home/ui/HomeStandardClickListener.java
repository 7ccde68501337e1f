/*
 * Handles clicks on the standard home screen, where the int fixed at construction picks one of
 * three actions. It either goes up the navigation stack, opens the branches bottom sheet with the
 * fragment as its listener, or reloads collections through the fragment's view model.
 */
package app.home.ui;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import branches.MenuBranchesBottomSheetFragment;
import com.elnevik.storefrontapp.ui.home.standard.HomeStandardFragment;

public final class HomeStandardClickListener implements View.OnClickListener {
    // Selects which click action this listener performs
    public final int type;
    public final HomeStandardFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                {
                    NavController controller = NavHostFragment.findNavController(fragment);
                    // navigateUp returns false and does nothing when there is no destination to go
                    // up to; the result is ignored here.
                    controller.navigateUp();
                    return;
                }
            case 1:
                {
                    MenuBranchesBottomSheetFragment sheet = MenuBranchesBottomSheetFragment.Companion.newInstance();
                    sheet.setListener(fragment);
                    sheet.show(fragment.getChildFragmentManager(), "MenuBranchesBottomSheetFragment");
                    return;
                }
            // Any type besides 0 and 1 ends here, so 2 and every other value reload the
            // collections with false.
            default:
                {
                    fragment.getViewModel().fetchCollectionsList(false);
                    return;
                }
        }
    }

    public HomeStandardClickListener(HomeStandardFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}

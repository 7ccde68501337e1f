/*
 * One click listener class serves several buttons of the standard home collections screen, and the
 * int fixed at construction decides which action a click runs. The actions open the side menu,
 * show the branches bottom sheet with the fragment as its listener, reload collections through the
 * fragment's view model, or launch a coroutine on that view model's scope.
 */
package app.home.ui;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import androidx.lifecycle.ViewModelKt;

import branches.MenuBranchesBottomSheetFragment;
import com.makane.asianrest.R;
import com.elnevik.storefrontapp.ui.home.standard.HomeCollectionsStandardFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class HomeCollectionsClickListener implements View.OnClickListener {
    // Selects which click action this listener performs
    public final int type;
    public final HomeCollectionsStandardFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                {
                    // findNavController looks up the NavController hosting the fragment, so the
                    // fragment must still be attached when the click arrives.
                    NavController controller = NavHostFragment.findNavController(fragment);
                    controller.navigate(R.id.action_homeCollectionsStandardFragment_to_sideMenuFragment, null, null);
                    return;
                }
            case 1:
                {
                    MenuBranchesBottomSheetFragment sheet = MenuBranchesBottomSheetFragment.Companion.newInstance();
                    sheet.setListener(fragment);
                    // Showing the sheet on the child fragment manager ties it to this fragment's
                    // lifecycle; the tag names it within that manager.
                    sheet.show(fragment.getChildFragmentManager(), "MenuBranchesBottomSheetFragment");
                    return;
                }
            case 2:
                {
                    // Passes false, while HomeStandardObserver's case 0 calls the same method with
                    // true.
                    fragment.getViewModel().fetchCollectionsList(false);
                    return;
                }
            // Every type other than 0, 1 and 2 lands here, so any other value runs this task.
            default:
                {
                    HomeStandardViewModel viewModel = fragment.getViewModel();
                    // The job runs in viewModelScope, so it is cancelled when the view model is
                    // cleared, not when this fragment's view is destroyed.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, new HomeViewModelTask(viewModel));
                    return;
                }
        }
    }

    public HomeCollectionsClickListener(HomeCollectionsStandardFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}

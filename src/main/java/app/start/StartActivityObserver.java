/*
 * One Observer class serves the StartActivity's LiveData streams, and the kind given at
 * construction chooses how each value is cast and used. Kinds 0 to 3 pass screen state, toast
 * messages from a resource id or a string, and splash progress on to the activity. Kind 4 takes a
 * language, applies it, logs startup, launches a configuration coroutine in the view model's scope
 * and calls onStart with the intent's data URI. Any other kind receives the start destination: it
 * applies the font style, syncs the language and navigates to details or to the home screen for
 * the layout style.
 */
package app.start;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.makane.asianrest.R;
import com.elnevik.storefrontapp.data.store.models.FontFamily;
import com.elnevik.storefrontapp.data.store.models.LayoutStyle;
import com.elnevik.storefrontapp.ui.StartActivity;

import app.base.LanguageManager;
import app.ui.BaseFragment;
import app.util.AnalyticsHelper;
import app.util.ToastHelper;

import androidx.lifecycle.ViewModelKt;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import ui.details.DetailsFragmentArgs;

public final class StartActivityObserver implements Observer {
	public final int kind;
	public final StartActivity activity;

	@Override
	public final void onChanged(Object value) {
		switch(this.kind) {
			case 0:
				this.activity.handleUiState((BaseFragment.ScreenState) value);
				break;
			case 1: {
				// The value must be a non-null resource id, because unboxing null would throw.
				Integer messageId = (Integer) value;
				String message = activity.getString(messageId.intValue());
				ToastHelper.INSTANCE.show(message, false, activity);
				break;
			}
			case 2: {
				String message = (String) value;
				ToastHelper.INSTANCE.show(message, false, activity);
				break;
			}
			case 3:
				this.activity.showSplashProgress((Boolean) value);
				break;
			case 4: {
				String language = (String) value;
				// The store's one language is applied before starting over, so the next start goes on.
				LanguageManager.setLanguage(language);
				AnalyticsHelper.INSTANCE.logStartup(activity);
				StartViewModel viewModel = activity.getViewModel();
				// launches the coroutine in the view model's scope with default context and start
				BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartViewModelConfigurationChanged(viewModel));
				Intent intent = activity.getIntent();
				// A missing intent sends a null URI to onStart.
				viewModel.onStart(intent != null ? intent.getData() : null);
				break;
			}
			// The pair holds the layout style first and an optional details id second.
			default: {
				Pair pair = (Pair) value;
				// With force set to true, applyStyle overrides theme attributes that are already
				// set, so the font style chosen for the app's language and typography takes
				// effect.
				activity.getTheme().applyStyle(FontFamily.Companion.getStyleResId(activity.getAppContextWrapper().getLanguage(), activity.getAppContextWrapper().getAppTypography()), true);
				// The language is changed only when it differs from the current one.
				if (!LanguageManager.getCurrentLanguage().equals(activity.getAppContextWrapper().getLanguage())) {
					LanguageManager.setLanguage(activity.getAppContextWrapper().getLanguage());
				}
				Integer detailsId = (Integer) pair.getSecond();
				// A details id takes priority over the layout style, so the pair (STANDARD, 7)
				// opens details for id 7.
				if (detailsId != null) {
					activity.navigateToAppDestination(R.id.detailsFragment, new DetailsFragmentArgs(detailsId.intValue()).toBundle());
				} else {
					LayoutStyle layoutStyle = (LayoutStyle) pair.getFirst();
					int destinationId;
					// Only STANDARD gets the standard collections home, and every other style goes
					// to the general home fragment.
					switch (layoutStyle) {
						case STANDARD:
							destinationId = R.id.homeCollectionsStandardFragment;
							break;
						default:
							destinationId = R.id.homeFragment;
							break;
					}
					activity.navigateToAppDestination(destinationId, null);
				}
				break;
			}
		}
	}

	public StartActivityObserver(StartActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}
}

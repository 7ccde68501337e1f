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
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.Objects;

import ui.details.DetailsFragmentArgs;

/**
 * The kind value selects the handler and the type each emitted value is cast to. 0 is screen
 * state, 1 and 2 are toasts, 3 is splash progress, 4 is startup, and anything else is navigation.
 */
public final class StartActivityObserver implements Observer {
	public final int kind;
	public final StartActivity activity;

	@Override
	public final void onChanged(Object obj) {
		switch(this.kind) {
			case 0:
				this.activity.handleUiState((BaseFragment.ScreenState) obj);
				break;
			case 1: {
				StartActivity this$0 = this.activity;
				Integer num = (Integer) obj;
				int i = StartActivity.DEFAULT_FLAGS;
				Intrinsics.checkNotNullParameter(this$0, "this$0");
				ToastHelper toastHelper = ToastHelper.INSTANCE;
				Intrinsics.checkNotNullExpressionValue(num, "it");
				// The value is a string resource id, not display text.
				String string = this$0.getString(num.intValue());
				Intrinsics.checkNotNullExpressionValue(string, "getString(it)");
				toastHelper.show(string, false, this$0);
				break;
			}
			case 2: {
				StartActivity this$0 = this.activity;
				String str = (String) obj;
				int i = StartActivity.DEFAULT_FLAGS;
				Intrinsics.checkNotNullParameter(this$0, "this$0");
				ToastHelper toastHelper = ToastHelper.INSTANCE;
				Intrinsics.checkNotNullExpressionValue(str, "it");
				toastHelper.show(str, false, this$0);
				break;
			}
			case 3:
				this.activity.showSplashProgress((Boolean) obj);
				break;
			case 4: {
				StartActivity this$0 = this.activity;
				String str = (String) obj;
				int i = StartActivity.DEFAULT_FLAGS;
				Intrinsics.checkNotNullParameter(this$0, "this$0");
				// The store's one language is applied before starting over, so the next start goes on.
				LanguageManager.setLanguage(str);
				AnalyticsHelper.INSTANCE.logStartup(this$0);
				StartViewModel viewModel = this$0.getViewModel();
				Objects.requireNonNull(viewModel);
				// launches the coroutine in the view model's scope with default context and start
				BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartViewModelConfigurationChanged(viewModel));
				StartViewModel startViewModel = this$0.getViewModel();
				Intent intent = this$0.getIntent();
				// A null intent sends null as the deep-link data.
				startViewModel.onStart(intent != null ? intent.getData() : null);
				break;
			}
			// The pair holds the layout style first and an optional details id second.
			default: {
				StartActivity this$0 = this.activity;
				Pair pair = (Pair) obj;
				int i = StartActivity.DEFAULT_FLAGS;
				Intrinsics.checkNotNullParameter(this$0, "this$0");
				// The font style is applied to the theme before any navigation, so the destination
				// inflates with that font.
				this$0.getTheme().applyStyle(FontFamily.Companion.getStyleResId(this$0.getAppContextWrapper().getLanguage(), this$0.getAppContextWrapper().getAppTypography()), true);
				if (!LanguageManager.getCurrentLanguage().equals(this$0.getAppContextWrapper().getLanguage())) {
					LanguageManager.setLanguage(this$0.getAppContextWrapper().getLanguage());
				}
				Integer detailsId = (Integer) pair.getSecond();
				// A details id takes priority over the layout-based home screen.
				if (detailsId != null) {
					this$0.navigateToAppDestination(R.id.detailsFragment, new DetailsFragmentArgs(detailsId.intValue()).toBundle());
				} else {
					LayoutStyle layoutStyle = (LayoutStyle) pair.getFirst();
					int destinationId;
					// Only STANDARD has its own home screen. Every other style falls back to
					// homeFragment.
					switch (layoutStyle) {
						case STANDARD:
							destinationId = R.id.homeCollectionsStandardFragment;
							break;
						default:
							destinationId = R.id.homeFragment;
							break;
					}
					this$0.navigateToAppDestination(destinationId, null);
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

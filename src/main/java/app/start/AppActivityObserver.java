package app.start;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import app.ui.UpdateDialogFragment;
import app.util.ToastHelper;

import com.elnevik.storefrontapp.data.store.models.LayoutStyle;
import com.elnevik.storefrontapp.ui.AppActivity;

import java.util.Objects;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

/**
 * One observer class serves several LiveData streams. The kind value chooses the branch and fixes
 * the type each value is cast to.
 */
public final class AppActivityObserver implements Observer {
	public final int kind;
	public final AppActivity activity;

	@Override
	public final void onChanged(Object obj) {
		switch(this.kind) {
			// Any kind not listed below is treated as an update-status stream.
			default: {
				AppActivity this$0 = this.activity;
				UpdateDialogFragment.UpdateStatus updateStatus = (UpdateDialogFragment.UpdateStatus) obj;
				AppActivity.Companion companion = AppActivity.Companion;
				Intrinsics.checkNotNullParameter(this$0, "this$0");
				// A null status or NO_UPDATE shows nothing.
				if (updateStatus != null && updateStatus != UpdateDialogFragment.UpdateStatus.NO_UPDATE) {
					boolean forceUpdate = updateStatus == UpdateDialogFragment.UpdateStatus.FORCE_UPDATE;
					FragmentTransaction transaction = this$0.getSupportFragmentManager().beginTransaction();
					FragmentManager supportFragmentManager = this$0.getSupportFragmentManager();
					Objects.requireNonNull(UpdateDialogFragment.Companion);
					// The tag lookup keeps a second update dialog from being stacked on top of one
					// already showing.
					if (supportFragmentManager.findFragmentByTag(UpdateDialogFragment.getDialogTag()) == null) {
						transaction.addToBackStack(null);
						new UpdateDialogFragment(forceUpdate).show(transaction, UpdateDialogFragment.getDialogTag());
					}
				}
				break;
			}
			case 0: {
				AppActivity this$0 = this.activity;
				Integer num = (Integer) obj;
				AppActivity.Companion companion = AppActivity.Companion;
				Intrinsics.checkNotNullParameter(this$0, "this$0");
				ToastHelper toastHelper = ToastHelper.INSTANCE;
				Intrinsics.checkNotNullExpressionValue(num, "it");
				// The value is a string resource id, not display text.
				String string = this$0.getString(num.intValue());
				Intrinsics.checkNotNullExpressionValue(string, "getString(it)");
				toastHelper.show(string, false, this$0);
				break;
			}
			case 1: {
				AppActivity this$0 = this.activity;
				String str = (String) obj;
				AppActivity.Companion companion = AppActivity.Companion;
				Intrinsics.checkNotNullParameter(this$0, "this$0");
				ToastHelper toastHelper = ToastHelper.INSTANCE;
				Intrinsics.checkNotNullExpressionValue(str, "it");
				toastHelper.show(str, false, this$0);
				break;
			}
			case 2: {
				AppActivity this$0 = this.activity;
				Boolean bool = (Boolean) obj;
				AppActivity.Companion companion = AppActivity.Companion;
				Intrinsics.checkNotNullParameter(this$0, "this$0");
				Intrinsics.checkNotNullExpressionValue(bool, "it");
				if (bool.booleanValue()) {
					this$0.showProgress();
				} else {
					this$0.hideProgress();
				}
				break;
			}
			case 3:
				AppActivity.navigateToHomeByStoreType(this.activity, (LayoutStyle) obj);
				break;
			// The boolean value is not read. Any emission opens the start activity.
			case 4: {
				AppActivity this$0 = this.activity;
				Boolean bool = (Boolean) obj;
				AppActivity.Companion companion = AppActivity.Companion;
				Intrinsics.checkNotNullParameter(this$0, "this$0");
				this$0.openStartActivity();
				break;
			}
			case 5:
				AppActivity.updateBasketBadge(this.activity, (Triple) obj);
				break;
		}
	}

	public AppActivityObserver(AppActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}
}

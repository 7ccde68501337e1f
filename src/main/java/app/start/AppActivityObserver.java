/*
 * One Observer class serves several AppActivity LiveData streams. The kind fixed at construction
 * chooses the branch and the type each value is cast to. Kinds 0 and 1 show a toast from a string
 * resource id or a plain string, 2 shows or hides progress, 3 and 5 hand the value to static
 * AppActivity helpers for home navigation and the basket badge, and 4 opens the start activity.
 * Any other kind treats the value as an update status and may show an update dialog.
 */
package app.start;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import app.ui.UpdateDialogFragment;
import app.util.ToastHelper;

import com.elnevik.storefrontapp.data.store.models.LayoutStyle;
import com.elnevik.storefrontapp.ui.AppActivity;

import kotlin.Triple;

public final class AppActivityObserver implements Observer {
	public final int kind;
	public final AppActivity activity;

	@Override
	public final void onChanged(Object value) {
		switch(this.kind) {
			default: {
				UpdateDialogFragment.UpdateStatus updateStatus = (UpdateDialogFragment.UpdateStatus) value;
				// A null status or NO_UPDATE shows nothing.
				if (updateStatus != null && updateStatus != UpdateDialogFragment.UpdateStatus.NO_UPDATE) {
					// Only FORCE_UPDATE passes true, and every other status that gets this far
					// passes false.
					boolean forceUpdate = updateStatus == UpdateDialogFragment.UpdateStatus.FORCE_UPDATE;
					FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
					FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
					// The tag lookup stops a second update dialog from being stacked when a status
					// is emitted again while one is already shown.
					if (supportFragmentManager.findFragmentByTag(UpdateDialogFragment.getDialogTag()) == null) {
						transaction.addToBackStack(null);
						new UpdateDialogFragment(forceUpdate).show(transaction, UpdateDialogFragment.getDialogTag());
					}
				}
				break;
			}
			case 0: {
				// The value must be a non-null resource id, because unboxing null would throw.
				Integer messageId = (Integer) value;
				String message = activity.getString(messageId.intValue());
				ToastHelper.INSTANCE.show(message, false, activity);
				break;
			}
			case 1: {
				String message = (String) value;
				ToastHelper.INSTANCE.show(message, false, activity);
				break;
			}
			case 2: {
				Boolean loading = (Boolean) value;
				if (loading.booleanValue()) {
					activity.showProgress();
				} else {
					activity.hideProgress();
				}
				break;
			}
			case 3:
				AppActivity.navigateToHomeByStoreType(this.activity, (LayoutStyle) value);
				break;
			case 4: {
				activity.openStartActivity();
				break;
			}
			case 5:
				AppActivity.updateBasketBadge(this.activity, (Triple) value);
				break;
		}
	}

	public AppActivityObserver(AppActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}
}

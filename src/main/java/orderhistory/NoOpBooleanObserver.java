package orderhistory;

import androidx.lifecycle.Observer;

import com.elnevik.storefrontapp.ui.ordershistory.history.OrdersHistoryFragment;

/**
 * Shared observer that accepts a Boolean emission and does nothing with it.
 */
public final class NoOpBooleanObserver implements Observer {
    public static final NoOpBooleanObserver INSTANCE = new NoOpBooleanObserver();
    @Override
    public final void onChanged(Object t) {

        Boolean it = (Boolean) t;
        int requestCode = OrdersHistoryFragment.REQUEST_CODE;

    }
}

/*
 * Turns the reorder dialog's two outcomes into a view model reorder call for one order: the cancel
 * path passes true, and confirming passes false. A null item makes both do nothing.
 */
package orderhistory;

import com.elnevik.storefrontapp.data.ordershistory.models.OrderHistoryItem;
import com.elnevik.storefrontapp.ui.ordershistory.history.OrdersHistoryFragment;

import app.ui.dialogs.GenericDialogFragment;

public final class ReorderDialogCallback implements GenericDialogFragment.GenericDialogListener {
    private final OrderHistoryItem item;
    private final OrdersHistoryFragment fragment;
    public ReorderDialogCallback(OrderHistoryItem item, OrdersHistoryFragment fragment) {
        this.item = item;
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {
        if (item != null) {
            // The cancel path still reorders; only the flag differs from confirming.
            fragment.getViewModel().reorder(item, true);
        }
    }
    @Override
    public void onConfirm() {
        if (item != null) {
            fragment.getViewModel().reorder(item, false);
        }
    }
}

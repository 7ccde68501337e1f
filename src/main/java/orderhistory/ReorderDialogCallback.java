package orderhistory;

import com.elnevik.storefrontapp.data.ordershistory.models.OrderHistoryItem;
import com.elnevik.storefrontapp.ui.ordershistory.history.OrdersHistoryFragment;

import app.ui.dialogs.GenericDialogFragment;

/**
 * Reorder dialog callbacks. Both buttons reorder the same item and differ only in the flag passed:
 * true on cancel, false on confirm.
 */
public final class ReorderDialogCallback implements GenericDialogFragment.GenericDialogListener {
    private final OrderHistoryItem item;
    private final OrdersHistoryFragment fragment;
    public ReorderDialogCallback(OrderHistoryItem item, OrdersHistoryFragment fragment) {
        super();
        this.item = item;
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {
        OrderHistoryItem reOrderItem = this.item;
        // A null item makes either button do nothing.
        if (reOrderItem != null) {
            OrdersHistoryFragment fragment = this.fragment;
            int requestCode = OrdersHistoryFragment.REQUEST_CODE;
            fragment.getViewModel().reorder(reOrderItem, true);
        }
    }
    @Override
    public void onConfirm() {
        OrderHistoryItem reOrderItem = this.item;
        if (reOrderItem != null) {
            OrdersHistoryFragment fragment = this.fragment;
            int requestCode = OrdersHistoryFragment.REQUEST_CODE;
            fragment.getViewModel().reorder(reOrderItem, false);
        }
    }
}

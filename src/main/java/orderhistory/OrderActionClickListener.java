/*
 * Forwards a click on a row view to the adapter's item click listener, along with the order item
 * and row position captured at construction.
 */
package orderhistory;

import android.view.View;

import app.ui.BaseRecyclerAdapter;

import com.elnevik.storefrontapp.data.ordershistory.models.OrderHistoryItem;

public final class OrderActionClickListener implements View.OnClickListener {

    private final OrderHistoryAdapter adapter;
    private final OrderHistoryItem item;
    private final int position;

    public OrderActionClickListener(OrderHistoryAdapter adapter, OrderHistoryItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        // The listener is read at click time, so one set after binding still gets clicks; with
        // none set, the click is dropped.
        final BaseRecyclerAdapter.OnItemClickListener clickListener = adapter.getItemClickListener();
        if (clickListener != null) {
            clickListener.onItemClick(view, item, position);
        }
    }
}

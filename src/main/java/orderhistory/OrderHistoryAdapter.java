/*
 * Turns each order history item into display values for one list row. The adapter inflates a
 * data-binding row per view holder. On bind, the holder wires click forwarding, decides whether to
 * show the track button, derives a status label, color and reorder flag, joins the purchases into
 * one text, reformats the creation timestamp, and hands the result to the binding as one UI model.
 * Clicks from the row, reorder button, copy icon and track button all reach the adapter's single
 * item click listener, which must tell them apart by the view passed in.
 */
package orderhistory;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import app.binding.OrderHistoryItemBinding;
import app.ui.BaseRecyclerAdapter;
import app.ui.BaseViewHolder;

import com.makane.asianrest.R;
import com.elnevik.storefrontapp.data.ordershistory.models.OrderHistoryItem;
import com.elnevik.storefrontapp.data.ordershistory.models.Purchase;
import com.elnevik.storefrontapp.data.ordershistory.models.shipmentItem;
import com.elnevik.storefrontapp.data.trackingorder.OrderStatus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Order history adapter.
 *
 */
public final class OrderHistoryAdapter extends BaseRecyclerAdapter<OrderHistoryItem, BaseViewHolder<OrderHistoryItem>> {


    @Override
    public BaseViewHolder<OrderHistoryItem> createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, since the RecyclerView attaches row views
        // itself.
        OrderHistoryItemBinding binding = OrderHistoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new OrderHistoryViewHolder(binding);
    }

    /**
     * Order History view holder.
     */
    public final class OrderHistoryViewHolder extends BaseViewHolder {

        /**
         * Default Order History constructor.
         * @param binding binding of order history item.
         */
        public OrderHistoryViewHolder(OrderHistoryItemBinding binding) {
            super(binding);
        }

        @Override
        public void bind(int position, Object data) {
            OrderHistoryItem item = (OrderHistoryItem)data;

            OrderHistoryItemBinding binding = (OrderHistoryItemBinding)getBinding();
            if (item != null) {
                // Each of the four listeners carries the same item and position, so the receiving
                // callback must use the view to know which control was tapped.
                binding.orderRootView.setOnClickListener(new OrderActionClickListener(OrderHistoryAdapter.this, item, position));
                binding.btnReorder.setOnClickListener(new OrderActionClickListener(OrderHistoryAdapter.this, item, position));

                binding.copyImg.setOnClickListener(new OrderActionClickListener(OrderHistoryAdapter.this, item, position));
                binding.btnTrackOrder.setOnClickListener(new OrderActionClickListener(OrderHistoryAdapter.this, item, position));
                List<shipmentItem> shipments = item.getShipments();
                // Only the first shipment is consulted; a null or empty list, a null first entry,
                // or a null or empty URL hides the track button.
                String trackingUrl = shipments != null && !shipments.isEmpty() && shipments.get(0) != null ? shipments.get(0).getTrackingUrl() : null;
                    if ((trackingUrl != null && !trackingUrl.isEmpty())) {
                        binding.setShowTrackButton(true);
                    }else{
                        binding.setShowTrackButton(false);
                    }

                // Flags the final row; with 5 items, only position 4 gets true.
                binding.setIsLastItem(position == getItemCount() - 1);

                Context context = binding.getRoot().getContext();

                // Cancelled orders and delivered orders can be reordered; other states cannot.
                String statusText;
                int statusColor;
                boolean canBeReordered;
                // A null or false canceled flag counts as not canceled, and a canceled order shows
                // as canceled whatever its status.
                if (!Objects.equals(item.getCanceled(), Boolean.TRUE)) {
                    String status = item.getStatus();
                    if (Objects.equals(status, OrderStatus.PLACED.getApiValue())) {
                        statusText = context.getString(R.string.pending);
                        statusColor = ContextCompat.getColor(context, R.color.colorPendingOrderStatus);
                        canBeReordered = false;
                    } else if (Objects.equals(status, OrderStatus.ACCEPTED.getApiValue())
                            || Objects.equals(status, OrderStatus.SHIPPED.getApiValue())) {
                        statusText = context.getString(R.string.in_progress);
                        statusColor = ContextCompat.getColor(context, R.color.colorInProgressOrderStatus);
                        canBeReordered = false;
                    } else if (Objects.equals(status, OrderStatus.DELIVERED.getApiValue())) {
                        statusText = context.getString(R.string.completed);
                        statusColor = ContextCompat.getColor(context, R.color.colorCompletedOrderStatus);
                        canBeReordered = true;
                    } else {
                        // An unrecognised or null status gives an empty label, the color value -1,
                        // and no reorder.
                        statusColor = -1;
                        statusText = "";
                        canBeReordered = false;
                    }
                } else {
                    statusText = context.getString(R.string.canceled);
                    statusColor = ContextCompat.getColor(context, R.color.colorCancelledOrderStatus);
                    canBeReordered = true;
                }

                // Builds "name (quantity),name (quantity)" from the order's purchases.
                List<Purchase> purchases = item.getPurchases();
                String description = "";
                if (purchases != null) {
                    int index = 0;
                    // With purchases A of quantity 2 and B of quantity 1, index 0 gets a trailing
                    // comma and index 1, the last, does not, giving "A (2),B (1)".
                    for (Purchase purchase : purchases) {
                        description = description + purchase.getProductName() + " (" + purchase.getQuantity() + ')';
                        if (index != purchases.size() - 1) {
                            description = description + ",";
                        }
                        index++;
                    }
                }

                String createdDate = null;
                String createdAt = item.getCreatedDate();
                if (createdAt != null) {
                    // Drop fractional seconds and the timezone offset before parsing.
                    String strDate = createdAt.split("\\.", -1)[0].split("\\+", -1)[0];
                    try {
                        Locale locale = Locale.ENGLISH;
                        // Locale.ENGLISH keeps parsing and the month abbreviation independent of
                        // the device language; the output reads as day, short month name, year,
                        // then hours and minutes.
                        Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale).parse(strDate);
                        createdDate = new SimpleDateFormat("dd MMM yyyy, HH:mm", locale).format(date);
                    } catch (ParseException e) {
                        Log.d("OrderHistoryItemUiModel", "convertDateToDisplay: Parse Exception : " + e);
                        // A timestamp that fails to parse shows as empty text rather than stopping
                        // the bind.
                        createdDate = "";
                    }
                }

                String orderId = context.getString(R.string.order_id) + item.getOrderId();
                String orderNumber = context.getString(R.string.tracking_id) + " " + item.getTrackingId();
                // A missing creation date is also passed as empty text, so the model never gets
                // null for it.
                OrderHistoryItemUiModel uiModel = new OrderHistoryItemUiModel(statusText, statusColor, createdDate == null ? "" : createdDate, orderId, orderNumber, description, canBeReordered);
                binding.setOrderItem(uiModel);
            }


            // Forces pending binding changes to apply now instead of on the next frame; it runs
            // even when the item is null.
            binding.executePendingBindings();
        }
    }
}

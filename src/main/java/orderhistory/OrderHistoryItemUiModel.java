/*
 * Holds the already-formatted values that one order history row displays, as an immutable value
 * object. Equality and hashing cover all seven fields, so two models built from the same order
 * data compare equal.
 */
package orderhistory;

import java.util.Objects;

public final class OrderHistoryItemUiModel {
    private final String orderStatus;
    /**
     * A resolved color int, or -1 when the adapter matched no status.
     */
    private final int orderStatusTextColor;
    private final String orderCreatedDate;
    private final String orderId;
    private final String orderNumber;
    private final String orderDescription;
    /**
     * Set to true by the adapter for delivered and canceled orders.
     */
    private final boolean canBeReordered;

    public OrderHistoryItemUiModel(String orderStatus, int orderStatusTextColor, String orderCreatedDate, String orderId, String orderNumber, String orderDescription, boolean canBeReordered) {
        this.orderStatus = orderStatus;
        this.orderStatusTextColor = orderStatusTextColor;
        this.orderCreatedDate = orderCreatedDate;
        this.orderId = orderId;
        this.orderNumber = orderNumber;
        this.orderDescription = orderDescription;
        this.canBeReordered = canBeReordered;
    }

    public final boolean getCanBeReordered() {
        return canBeReordered;
    }

    public final String getOrderCreatedDate() {
        return orderCreatedDate;
    }

    public final String getOrderDescription() {
        return orderDescription;
    }

    public final String getOrderId() {
        return orderId;
    }

    public final String getOrderNumber() {
        return orderNumber;
    }

    public final String getOrderStatus() {
        return orderStatus;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderHistoryItemUiModel)) {
            return false;
        }
        OrderHistoryItemUiModel model = (OrderHistoryItemUiModel) other;
        if (!Objects.equals(orderStatus, model.orderStatus)) {
            return false;
        }
        if (orderStatusTextColor != model.orderStatusTextColor) {
            return false;
        }
        if (!Objects.equals(orderCreatedDate, model.orderCreatedDate)) {
            return false;
        }
        if (!Objects.equals(orderId, model.orderId)) {
            return false;
        }
        if (!Objects.equals(orderNumber, model.orderNumber)) {
            return false;
        }
        if (!Objects.equals(orderDescription, model.orderDescription)) {
            return false;
        }
        return canBeReordered == model.canBeReordered;
    }

    public final int getOrderStatusTextColor() {
        return orderStatusTextColor;
    }

    @Override
    public int hashCode() {
        // Starts from the status hash and folds in each later field as result * 31 plus its hash,
        // with the color int used as is and the flag as 1 or 0; a status hash of 2 and color 5
        // give 2 * 31 + 5 = 67 before the date is added.
        int result = orderStatus.hashCode();
        result = result * 31 + orderStatusTextColor;
        result = result * 31 + orderCreatedDate.hashCode();
        result = result * 31 + orderId.hashCode();
        result = result * 31 + orderNumber.hashCode();
        result = result * 31 + orderDescription.hashCode();
        result = result * 31 + (canBeReordered ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists all seven fields by name in declaration order.
        return "OrderHistoryItemUiModel(orderStatus=" + orderStatus
                + ", orderStatusTextColor=" + orderStatusTextColor + ", orderCreatedDate="
                + orderCreatedDate + ", orderId=" + orderId + ", orderNumber="
                + orderNumber + ", orderDescription=" + orderDescription + ", canBeReordered="
                + canBeReordered + ')';
    }
}

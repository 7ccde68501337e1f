package orderhistory;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/**
 * Factory body that returns a new OrderHistoryAdapter each time it is invoked. No dependencies are
 * resolved, and neither argument is read.
 */
public final class OrdersHistoryAdapterDefinition extends Lambda implements Function2 {
    public static final OrdersHistoryAdapterDefinition INSTANCE = new OrdersHistoryAdapterDefinition();

    public OrdersHistoryAdapterDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return new OrderHistoryAdapter();
    }
}

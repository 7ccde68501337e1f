package orderhistory;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

/**
 * Factory body that returns a new OrderHistoryAdapter each time it is invoked. No dependencies are
 * resolved, and the second argument is only null-checked.
 */
public final class OrdersHistoryAdapterDefinition extends Lambda implements Function2 {
    public static final OrdersHistoryAdapterDefinition INSTANCE = new OrdersHistoryAdapterDefinition();

    public OrdersHistoryAdapterDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        wd.a_2 factory = (wd.a_2) obj;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter((td.a_2) obj2, "it");
        return new OrderHistoryAdapter();
    }
}

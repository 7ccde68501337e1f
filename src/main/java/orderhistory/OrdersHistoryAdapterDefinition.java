package orderhistory;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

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
        Scope factory = (Scope) obj;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        return new OrderHistoryAdapter();
    }
}

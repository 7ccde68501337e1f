package orderhistory;

public final class OrdersHistoryModule {
    /**
     * Module object built once, when this class is loaded, from the definition lambda.
     */
    public static final sd.a_2 ordersHistoryModule = nd.a_2.b(false, OrdersHistoryModuleDefinition.INSTANCE, 1);
}

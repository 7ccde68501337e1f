/*
 * Exposes the order history Koin module, built by running the order history definition lambda
 * against a new module.
 */
package orderhistory;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class OrdersHistoryModule {
    public static final Module ordersHistoryModule = ModuleDSLKt.module(false, OrdersHistoryModuleDefinition.INSTANCE);
}

/*
 * Builds a new order history view model on each Koin request, resolving its four dependencies from
 * the requesting scope by class, with no qualifier or parameters. The second argument is not read.
 */
package orderhistory;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Lambda;

import app.ui.AppContextWrapper;

import app.orders.OrdersRepository;

import app.store.StoreDataSource;

import com.elnevik.storefrontapp.data.basket.BasketDataSource;

import org.koin.core.scope.Scope;

public final class OrdersHistoryViewModelDefinition extends Lambda implements Function2 {
    public static final OrdersHistoryViewModelDefinition INSTANCE = new OrdersHistoryViewModelDefinition();

    public OrdersHistoryViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // Dependencies are resolved in constructor order: context wrapper, orders repository,
        // basket source, store source. Each must be registered for its lookup to succeed.
        return new OrdersHistoryViewModel(
                (AppContextWrapper) scope.get(Reflection.getOrCreateKotlinClass(AppContextWrapper.class), null, null), (OrdersRepository) scope.get(Reflection.getOrCreateKotlinClass(OrdersRepository.class), null, null), (BasketDataSource) scope.get(Reflection.getOrCreateKotlinClass(BasketDataSource.class), null, null), (StoreDataSource) scope.get(Reflection.getOrCreateKotlinClass(StoreDataSource.class), null, null));
    }
}

package orderhistory;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Lambda;

import app.ui.AppContextWrapper;

import app.orders.OrdersRepository;

import app.store.StoreDataSource;

import com.elnevik.storefrontapp.data.basket.BasketDataSource;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

/**
 * Factory body that builds the orders history view model from four dependencies, each resolved by
 * class through the receiver with no qualifier or parameters.
 */
public final class OrdersHistoryViewModelDefinition extends Lambda implements Function2 {
    public static final OrdersHistoryViewModelDefinition INSTANCE = new OrdersHistoryViewModelDefinition();

    public OrdersHistoryViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope viewModel = (Scope) obj;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        // Argument order must match the OrdersHistoryViewModel constructor. Resolution throws if
        // any of the four types is not registered.
        return new OrdersHistoryViewModel(
                (AppContextWrapper) viewModel.get(Reflection.getOrCreateKotlinClass(AppContextWrapper.class), null, null), (OrdersRepository) viewModel.get(Reflection.getOrCreateKotlinClass(OrdersRepository.class), null, null), (BasketDataSource) viewModel.get(Reflection.getOrCreateKotlinClass(BasketDataSource.class), null, null), (StoreDataSource) viewModel.get(Reflection.getOrCreateKotlinClass(StoreDataSource.class), null, null));
    }
}

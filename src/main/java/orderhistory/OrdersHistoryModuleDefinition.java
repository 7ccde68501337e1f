package orderhistory;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

/**
 * Registers the view model and the adapter in the root scope. Both use the same Factory kind, so
 * each lookup creates a fresh instance.
 */
public final class OrdersHistoryModuleDefinition extends Lambda implements Function1 {
    public static final OrdersHistoryModuleDefinition INSTANCE = new OrdersHistoryModuleDefinition();

    public OrdersHistoryModuleDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        sd.a_2 receiver = (sd.a_2) obj;
        Intrinsics.checkNotNullParameter(receiver, "$this$module");
        OrdersHistoryViewModelDefinition ordersHistoryViewModelDefinition = OrdersHistoryViewModelDefinition.INSTANCE;
        vd.a_2 scopeRegistry = vd.a_2.e;
        ud.b_2 rootScopeQualifier = vd.a_2.f;
        od.c_2 viewModel = od.c_2.Factory;
        EmptyList emptyList = EmptyList.INSTANCE;
        // No qualifier and no secondary types, so this is looked up by the view model class alone.
        od.a_2<OrdersHistoryViewModel> viewModeldef = new od.a_2<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(OrdersHistoryViewModel.class), null, ordersHistoryViewModelDefinition, viewModel, emptyList);
        // The false flag passed here is the same for both registrations.
        t5.b_2.a(viewModeldef, receiver, hc.j_2.f(viewModeldef.b, null, rootScopeQualifier), false);
        OrdersHistoryAdapterDefinition ordersHistoryAdapterDefinition = OrdersHistoryAdapterDefinition.INSTANCE;
        // Reuses the Factory kind held in viewModel, so the adapter is also created anew for every
        // request rather than shared.
        od.a_2<OrderHistoryAdapter> factoryVM = new od.a_2<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(OrderHistoryAdapter.class), null, ordersHistoryAdapterDefinition, viewModel, emptyList);
        t5.b_2.a(factoryVM, receiver, hc.j_2.f(factoryVM.b, null, rootScopeQualifier), false);
        return Unit.INSTANCE;
    }
}

package orderhistory;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.definition.BeanDefinition;

import org.koin.core.definition.BeanDefinitionKt;

import org.koin.core.definition.Kind;

import org.koin.core.instance.FactoryInstanceFactory;

import org.koin.core.module.Module;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.registry.ScopeRegistry;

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
        Module receiver = (Module) obj;
        Intrinsics.checkNotNullParameter(receiver, "$this$module");
        OrdersHistoryViewModelDefinition ordersHistoryViewModelDefinition = OrdersHistoryViewModelDefinition.INSTANCE;
        ScopeRegistry.Companion scopeRegistry = ScopeRegistry.Companion;
        Qualifier rootScopeQualifier = scopeRegistry.getRootScopeQualifier();
        Kind viewModel = Kind.Factory;
        EmptyList emptyList = EmptyList.INSTANCE;
        // No qualifier and no secondary types, so this is looked up by the view model class alone.
        BeanDefinition<OrdersHistoryViewModel> viewModeldef = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(OrdersHistoryViewModel.class), null, ordersHistoryViewModelDefinition, viewModel, emptyList);
        // The false flag passed here is the same for both registrations.
        receiver.saveMapping(BeanDefinitionKt.indexKey(viewModeldef.getPrimaryType(), null, rootScopeQualifier), new FactoryInstanceFactory<>(viewModeldef), false);
        OrdersHistoryAdapterDefinition ordersHistoryAdapterDefinition = OrdersHistoryAdapterDefinition.INSTANCE;
        // Reuses the Factory kind held in viewModel, so the adapter is also created anew for every
        // request rather than shared.
        BeanDefinition<OrderHistoryAdapter> factoryVM = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(OrderHistoryAdapter.class), null, ordersHistoryAdapterDefinition, viewModel, emptyList);
        receiver.saveMapping(BeanDefinitionKt.indexKey(factoryVM.getPrimaryType(), null, rootScopeQualifier), new FactoryInstanceFactory<>(factoryVM), false);
        return Unit.INSTANCE;
    }
}

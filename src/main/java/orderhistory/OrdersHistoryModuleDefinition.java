/*
 * Fills a Koin module with the order history definitions: one for the view model and one for the
 * adapter, both in the root scope, with no qualifier and no secondary types. Each is a Factory
 * definition, so every lookup runs its factory lambda and returns a new object.
 */
package orderhistory;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Lambda;

import org.koin.core.definition.BeanDefinition;

import org.koin.core.definition.BeanDefinitionKt;

import org.koin.core.definition.Kind;

import org.koin.core.instance.FactoryInstanceFactory;

import org.koin.core.module.Module;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.registry.ScopeRegistry;

public final class OrdersHistoryModuleDefinition extends Lambda implements Function1 {
    public static final OrdersHistoryModuleDefinition INSTANCE = new OrdersHistoryModuleDefinition();

    public OrdersHistoryModuleDefinition() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        Module module = (Module) receiver;
        Qualifier rootScopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind factory = Kind.Factory;
        EmptyList emptyList = EmptyList.INSTANCE;
        // The view model's dependencies are resolved later by its definition lambda, when an
        // instance is requested.
        BeanDefinition<OrdersHistoryViewModel> viewModelDefinition = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(OrdersHistoryViewModel.class), null, OrdersHistoryViewModelDefinition.INSTANCE, factory, emptyList);
        // The index key, built from the class, a null qualifier and the root scope qualifier, is
        // what later lookups by type are matched against.
        module.saveMapping(BeanDefinitionKt.indexKey(viewModelDefinition.getPrimaryType(), null, rootScopeQualifier), new FactoryInstanceFactory<>(viewModelDefinition), false);
        // The same Factory kind, so the adapter is also created anew for every
        // request rather than shared.
        BeanDefinition<OrderHistoryAdapter> adapterDefinition = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(OrderHistoryAdapter.class), null, OrdersHistoryAdapterDefinition.INSTANCE, factory, emptyList);
        module.saveMapping(BeanDefinitionKt.indexKey(adapterDefinition.getPrimaryType(), null, rootScopeQualifier), new FactoryInstanceFactory<>(adapterDefinition), false);
        // Unit is returned because the module body is a Kotlin lambda that yields no value.
        return Unit.INSTANCE;
    }
}

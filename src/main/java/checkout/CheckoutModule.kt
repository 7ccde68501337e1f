/*
 * Registers the view models of the product page, custom fields, basket and checkout steps. Each is
 * built with its constructor arguments resolved by type through get().
 */
package checkout

import app.checkout.delivery.DeliveryMethodViewModel
import app.fields.CustomFieldsViewModel
import com.elnevik.storefrontapp.ui.basket.BasketViewModel
import com.elnevik.storefrontapp.ui.checkout.contactDetails.CheckoutContactDetailsViewModel
import com.elnevik.storefrontapp.ui.checkout.deliveryMethod.DeliveryAddressViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import payment.PaymentMethodsViewModel
import shipping.ShippingRatesViewModel
import ui.details.DetailsViewModel
import ui.details.OptionsAdapter

/**
 * View models and adapters of the product page, its custom fields, the basket and checkout.
 */
val checkoutModule = module {
    viewModel { DetailsViewModel(get(), get(), get(), get(), get()) }
    viewModel { CustomFieldsViewModel(get(), get()) }
    viewModel { BasketViewModel(get(), get()) }
    // Each get() fills one constructor parameter, so adding a parameter to CheckoutViewModel needs
    // another get() here.
    viewModel { CheckoutViewModel(get(), get(), get(), get(), get()) }
    viewModel { CheckoutContactDetailsViewModel(get(), get(), get()) }
    viewModel { DeliveryMethodViewModel(get(), get(), get()) }
    viewModel { DeliveryAddressViewModel(get(), get(), get()) }
    viewModel { ShippingRatesViewModel(get()) }
    viewModel { PaymentMethodsViewModel(get(), get()) }
    // OptionsAdapter is a factory, so every injection creates a new adapter instead of sharing
    // one.
    factory { OptionsAdapter() }
}

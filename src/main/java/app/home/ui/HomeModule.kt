/*
 * Registers with Koin the view models of the home, catalogue, side menu, contact and partners
 * screens, plus three list adapters.
 */
package app.home.ui

import sidemenu.ParentCollectionsAdapter
import sidemenu.SideMenuViewModel
import contactus.ContactUsViewModel
import sidemenu.StaticPagesAdapter
import home.HomeViewModel
import home.StaticContentViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import partners.PartnersAdapter
import partners.PartnersViewModel

/**
 * View models and adapters of the home, catalogue and side menu screens.
 */
val homeModule = module {
    // Koin resolves each get() by parameter type, so the number of get() calls must match the
    // constructor's parameters.
    viewModel { HomeViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { HomeStandardViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { HomeProductsViewModel(get(), get()) }
    viewModel { StaticContentViewModel(get(), get()) }
    viewModel { SideMenuViewModel(get(), get(), get()) }
    viewModel { ContactUsViewModel(get(), get()) }
    viewModel { PartnersViewModel(get(), get()) }
    // A factory builds a new adapter on each injection, so no two screens share one.
    factory { StaticPagesAdapter() }
    factory { ParentCollectionsAdapter() }
    factory { PartnersAdapter() }
}

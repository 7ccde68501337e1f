package app.start

import app.ui.AppContextWrapper
import app.ui.AppContextWrapperImpl
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The app-wide settings and the view models of the start and of AppActivity.
 */
val startModule = module {
    // single gives one wrapper for the whole app. It is built on the Application context, so it
    // outlives every activity.
    single<AppContextWrapper> { AppContextWrapperImpl(androidApplication()) }
    viewModel { StartViewModel(get(), get(), get(), get(), get()) }
    viewModel { CartStatusViewModel(get(), get(), get(), get()) }
}

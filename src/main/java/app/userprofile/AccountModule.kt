/*
 * Registers five view models with Koin for the account screens. Each get() is resolved by type
 * when a screen asks for its view model, so the number of get() calls must match each constructor.
 */
package app.userprofile

import app.auth.EmailVerificationViewModel
import app.auth.PhoneLoginViewModel
import forgetpassword.ForgetPasswordViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * View models of the sign-in, sign-up and profile screens.
 */
val accountModule = module {
    viewModel { EmailVerificationViewModel(get(), get(), get()) }
    viewModel { ForgetPasswordViewModel(get(), get()) }
    viewModel { PhoneLoginViewModel(get(), get()) }
    viewModel { UserProfileViewModel(get(), get(), get()) }
    viewModel { EditProfileViewModel(get(), get(), get()) }
}

package app.home.ui

import kotlinx.coroutines.CoroutineScope

/**
 * Task of the last-order card: a signed-in user goes to the order history, a guest to the last
 * order's tracking (HomeStandardViewModel.getUserProfile decides).
 */
class HomeViewModelTask(private val viewModel: HomeStandardViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the profile job finishes, so the task ends only after the card's target
        // is decided.
        viewModel.getUserProfile().join()
    }
}

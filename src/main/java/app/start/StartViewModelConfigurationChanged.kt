/*
 * Reloads common data on the start view model, also wrapped as a suspend function of a scope that
 * can be launched directly.
 */
package app.start

import kotlinx.coroutines.CoroutineScope

suspend fun StartViewModel.configurationChanged() {
	commonDataSource.loadCommonData(true)
}

/**
 * configurationChanged as the coroutine body that StartActivityObserver launches.
 */
class StartViewModelConfigurationChanged(private val viewModel: StartViewModel) : suspend (CoroutineScope) -> Unit {
	/**
	 * The scope argument is unused, so the reload runs in whichever coroutine invoked it.
	 */
	override suspend fun invoke(scope: CoroutineScope) = viewModel.configurationChanged()
}

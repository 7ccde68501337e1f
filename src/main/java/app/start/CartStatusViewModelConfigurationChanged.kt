/*
 * Reloads the common data through its data source, passing true.
 */
package app.start

suspend fun CartStatusViewModel.configurationChanged() {
	CartStatusViewModel.getCommonDataSource(this).loadCommonData(true)
}

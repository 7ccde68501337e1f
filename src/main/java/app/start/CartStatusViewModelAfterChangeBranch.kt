/*
 * Refreshes basket and store data, then signals the branch change by setting its event true.
 */
package app.start

suspend fun CartStatusViewModel.afterChangeBranch() {
	CartStatusViewModel.getBasketDataSource(this).refreshBasket()
	CartStatusViewModel.getStoreDataSource(this).refreshStoreData()
	CartStatusViewModel.getChangeBranchEvent(this).value = true
}

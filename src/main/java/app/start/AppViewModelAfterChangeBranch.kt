package app.start

/**
 * Basket and store reload before the event so observers see fresh data.
 */
suspend fun CartStatusViewModel.afterChangeBranch() {
	basketDataSource.refreshBasket()
	storeDataSource.refreshStoreData()
	changeBranchEvents.value = true
}

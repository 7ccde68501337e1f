package app.start

suspend fun StartViewModel.configurationChanged() {
	// Forces a reload so configuration-dependent common data is refetched.
	commonDataSource.loadCommonData(true)
}

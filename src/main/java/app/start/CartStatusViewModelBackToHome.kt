/*
 * Loads store info and posts its layout style on the back-to-home event, using FLAT when the
 * request is not a success or the store has no mode.
 */
package app.start

import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse
import com.elnevik.storefrontapp.data.store.models.LayoutStyle
import com.elnevik.storefrontapp.data.store.models.Store

suspend fun CartStatusViewModel.backToHome() {

	when (val storeResult = CartStatusViewModel.getStoreDataSource(this).getStoreInfo(false)) {
		is RepoSuccessResponse -> {
			// This cast throws unless the success body is a GenericResponse whose data is a Store.
			val store = (storeResult.body as GenericResponse<*>).data as Store
			CartStatusViewModel.getBackToHomeEvent(this).value = store.storeMode ?: LayoutStyle.FLAT
		}
		else -> CartStatusViewModel.getBackToHomeEvent(this).value = LayoutStyle.FLAT
	}
}

package ui.details

import android.util.Log
import com.elnevik.storefrontapp.data.remote.RepoErrorResponse
import com.elnevik.storefrontapp.data.remote.RepoSuccessResponse

/**
 * The generic argument is erased, so a wrong data type fails later, where the banner is read.
 */
internal suspend fun DetailsViewModel.getAds(
        ) {
    showLoading()
    when (val response = adsBannerDataSource.getAdsBanner()) {
        is RepoSuccessResponse -> {
            hideLoading()
            response.body.run {
                // Logs the whole response body.
                Log.d("DetailsViewModel", "getAds: $this")
                // Data may be null; the fragment's banner observer then hides the ads.
                _adsBanner.value = this.data
            }
        }
        is RepoErrorResponse -> {
            showError(response.error, false)
            Log.d("DetailsViewModel", "getAds: ${response.error}")
        }
        else -> hideLoading()
    }
}

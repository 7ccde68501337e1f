package com.elnevik.storefrontapp.data.trackingorder

import com.elnevik.storefrontapp.data.remote.GenericResponse
import com.elnevik.storefrontapp.data.remote.RepoResponse

/**
 * Order tracking reads only the latest order through this.
 */
interface OrderTrackingDataSource {
    /** The signed-in user's latest order; an UnauthorizedException without a user. */
    suspend fun getLastOrder(): RepoResponse<GenericResponse<LastOrderResponse>>
}

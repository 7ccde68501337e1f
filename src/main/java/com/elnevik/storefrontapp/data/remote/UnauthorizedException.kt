package com.elnevik.storefrontapp.data.remote

/**
 * A 401 from the server that the authenticator could not cure, with the server's explanation.
 */
class UnauthorizedException(val response: Response401?) : Exception(response?.msg ?: "Unauthorized")

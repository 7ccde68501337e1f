package com.elnevik.storefrontapp.data.remote

import kotlinx.coroutines.CancellationException
import retrofit2.Response

/**
 * The result of a data-source call: a body, an empty success, or the error that ended it.
 */
sealed class RepoResponse<out T> {
    companion object {
        fun <T> create(error: Throwable): RepoResponse<T> = RepoErrorResponse(error)

        /**
         * A 2xx answer without a body (or 204) is empty. A 401 becomes UnauthorizedException, an
         * answer with validation errors a ValidationException, one with a detail an Exception with
         * the server's words, any other failure an Exception naming the status and the body.
         */
        fun <T> create(response: Response<T>): RepoResponse<T> {
            if (response.isSuccessful) {
                val body = response.body()
                return if (body == null || response.code() == 204) RepoEmptyResponse() else RepoSuccessResponse(body)
            }
            // Read once into a string, since an error body can be consumed only once and is parsed
            // up to twice below.
            val errorBody = response.errorBody()?.string().orEmpty()
            val error = if (response.code() == 401) {
                UnauthorizedException(readOrNull { storeFrontMoshi.adapter(Response401::class.java).fromJson(errorBody) })
            } else {
                // Validation errors win over a plain message when both parse.
                readOrNull { storeFrontMoshi.adapter(ValidationErrorResponse::class.java).fromJson(errorBody) }
                    ?.errorValidation?.let { ValidationException.from(it) }
                    ?: readOrNull { storeFrontMoshi.adapter(Response401::class.java).fromJson(errorBody) }
                        ?.msg?.let { Exception(it) }
            }
            // Neither shape matched, so the status and raw body keep the failure readable.
            return RepoErrorResponse(error ?: Exception("HTTP ${response.code()} $errorBody"))
        }
    }
}

/** An error body that is no JSON of the expected shape reads as null. */
private fun <R> readOrNull(read: () -> R?): R? = try {
    read()
} catch (e: Exception) {
    null
}

data class RepoSuccessResponse<out T>(val body: T) : RepoResponse<T>()

data class RepoErrorResponse<out T>(val error: Throwable) : RepoResponse<T>()

class RepoEmptyResponse<out T> : RepoResponse<T>()

/**
 * Runs one server call; a thrown exception (no connection, unreadable body) becomes an error
 * response, as the store's remote source does by hand. A cancelled call is no failure: its
 * cancellation goes on up.
 */
suspend fun <T> apiCall(call: suspend () -> Response<T>): RepoResponse<T> = try {
    RepoResponse.create(call())
} catch (e: CancellationException) {
    throw e
} catch (t: Exception) {
    RepoResponse.create(t)
}

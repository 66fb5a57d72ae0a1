package com.pelvaza.fashiontoeyewear.remote

import java.io.IOException

/**
 * The outcome of one API call: the answer, the server's error body, no connection, or anything
 * else that went wrong.
 */
sealed class NetworkResponse<out S : Any, out E : Any> {
    data class Success<S : Any>(val body: S) : NetworkResponse<S, Nothing>()
    data class ApiError<E : Any>(val body: E, val code: Int) : NetworkResponse<Nothing, E>()
    data class NetworkError(val error: IOException) : NetworkResponse<Nothing, Nothing>()
    data class UnknownError(val error: Throwable?) : NetworkResponse<Nothing, Nothing>()
}

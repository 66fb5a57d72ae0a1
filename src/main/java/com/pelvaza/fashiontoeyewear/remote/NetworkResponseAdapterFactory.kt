/*
 * Routes every Retrofit outcome into a NetworkResponse value. The factory accepts only
 * Call<NetworkResponse<S, E>> return types, and its adapter swaps in a call that enqueues the real
 * one. That call sorts each result into Success, ApiError, NetworkError or UnknownError and
 * reports it through onResponse.
 */
package com.pelvaza.fashiontoeyewear.remote

import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** Lets a suspend API call return NetworkResponse<S, E> instead of throwing. */
class NetworkResponseAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Suspend functions reach adapters as Call<T>, so any other raw type is left to other
        // factories by returning null.
        if (getRawType(returnType) != Call::class.java) return null
        val responseType = getParameterUpperBound(0, returnType as ParameterizedType)
        if (getRawType(responseType) != NetworkResponse::class.java) return null
        val types = (responseType as ParameterizedType).actualTypeArguments
        // The error converter is built once from E, the second type argument, and reused for every
        // error body. types[0] becomes the type the body converter parses on success.
        val errorConverter = retrofit.nextResponseBodyConverter<Any>(null, types[1], annotations)
        return NetworkResponseAdapter<Any, Any>(types[0], errorConverter)
    }
}

private class NetworkResponseAdapter<S : Any, E : Any>(
    private val successType: Type,
    private val errorConverter: Converter<ResponseBody, E>
) : CallAdapter<S, Call<NetworkResponse<S, E>>> {
    override fun responseType() = successType
    override fun adapt(call: Call<S>): Call<NetworkResponse<S, E>> = NetworkResponseCall(call, errorConverter)
}

private class NetworkResponseCall<S : Any, E : Any>(
    private val delegate: Call<S>,
    private val errorConverter: Converter<ResponseBody, E>
) : Call<NetworkResponse<S, E>> {

    override fun enqueue(callback: Callback<NetworkResponse<S, E>>) {
        delegate.enqueue(object : Callback<S> {
            override fun onResponse(call: Call<S>, response: Response<S>) {
                callback.onResponse(this@NetworkResponseCall, Response.success(toNetworkResponse(response)))
            }

            override fun onFailure(call: Call<S>, t: Throwable) {
                // An IOException means no usable answer arrived, such as no connection. Any other
                // throwable becomes UnknownError.
                val result = if (t is IOException) NetworkResponse.NetworkError(t) else NetworkResponse.UnknownError(t)
                // Failures are reported as successful Responses too, so callers never reach
                // onFailure.
                callback.onResponse(this@NetworkResponseCall, Response.success(result))
            }
        })
    }

    private fun toNetworkResponse(response: Response<S>): NetworkResponse<S, E> {
        val body = response.body()
        if (response.isSuccessful) {
            // A 2xx with no body, as for a 204, becomes UnknownError(null) because Success needs a
            // non-null body.
            return if (body != null) NetworkResponse.Success(body) else NetworkResponse.UnknownError(null)
        }
        // A missing or unparseable error body yields null. For example, a 500 whose body the
        // converter cannot read falls through to UnknownError(null) with no code attached.
        val error = runCatching { response.errorBody()?.let { errorConverter.convert(it) } }.getOrNull()
        return if (error != null) NetworkResponse.ApiError(error, response.code()) else NetworkResponse.UnknownError(null)
    }

    override fun isExecuted() = delegate.isExecuted
    override fun clone() = NetworkResponseCall(delegate.clone(), errorConverter)
    override fun isCanceled() = delegate.isCanceled
    override fun cancel() = delegate.cancel()
    override fun execute(): Response<NetworkResponse<S, E>> = throw UnsupportedOperationException("enqueue only")
    override fun request(): Request = delegate.request()
    override fun timeout(): Timeout = delegate.timeout()
}

/*
 * A Retrofit adapter factory that accepts only return types of the form Call<ApiResult<X>>. It has
 * Retrofit decode bodies as X and wraps the raw call in ApiResultCall. ApiResultCall turns every
 * outcome into a successful Response that holds an ApiResult, so callers never reach onFailure.
 * Only enqueue works; execute throws.
 */
package com.braletro.network.calladapter

import com.braletro.network.ApiError
import com.braletro.network.ApiResult
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lets a suspend service method return ApiResult<T>: a 2xx body is Success (whatever its business
 * status), a missing body, another HTTP code or an exception is Failure built from ApiError.
 */
class ApiResultCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try the next factory, including for a Call with no type
        // argument.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        // The upper bound also handles wildcards. Example: Call<ApiResult<User>> gives resultType
        // ApiResult<User> and dataType User.
        val resultType = getParameterUpperBound(0, returnType)
        if (getRawType(resultType) != ApiResult::class.java || resultType !is ParameterizedType) return null
        val dataType = getParameterUpperBound(0, resultType)
        return object : CallAdapter<Any, Call<ApiResult<Any>>> {
            // The converter decodes the body as dataType, not as ApiResult.
            override fun responseType() = dataType
            override fun adapt(call: Call<Any>): Call<ApiResult<Any>> = ApiResultCall(call)
        }
    }
}

/**
 * The delegate owns the network state; cancel, the status checks, request and timeout all forward
 * to it.
 */
private class ApiResultCall<T : Any>(private val delegate: Call<T>) : Call<ApiResult<T>> {
    override fun enqueue(callback: Callback<ApiResult<T>>) {
        delegate.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                // isSuccessful means a 2xx code.
                val result: ApiResult<T> = if (response.isSuccessful) {
                    val body = response.body()
                    if (body == null) ApiResult.Failure(ApiError.dataIsNull.errorCode, ApiError.dataIsNull.errorMsg)
                    else ApiResult.Success(body)
                } else {
                    ApiResult.Failure(ApiError.httpStatusCodeError.errorCode, ApiError.httpStatusCodeError.errorMsg)
                }
                // The callback gets this wrapper rather than the delegate, and always a success
                // Response.
                callback.onResponse(this@ApiResultCall, Response.success(result))
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // The throwable's message is used when present; otherwise the generic ApiError
                // message is used.
                val failure = ApiResult.Failure(ApiError.unknownException.errorCode, t.message ?: ApiError.unknownException.errorMsg)
                callback.onResponse(this@ApiResultCall, Response.success(failure))
            }
        })
    }

    override fun execute(): Response<ApiResult<T>> = throw UnsupportedOperationException("ApiResultCall supports enqueue only")
    /**
     * Wraps a clone of the delegate so the copy can be enqueued on its own.
     */
    override fun clone(): Call<ApiResult<T>> = ApiResultCall(delegate.clone())
    override fun isExecuted() = delegate.isExecuted
    override fun isCanceled() = delegate.isCanceled
    override fun cancel() = delegate.cancel()
    override fun request(): Request = delegate.request()
    override fun timeout(): Timeout = delegate.timeout()
}

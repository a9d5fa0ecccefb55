package com.braletro.network.interceptor

import com.braletro.network.UserUtis
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the saved login token with every request, so the server knows the user.
 */
class BusinessErrorInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("token", UserUtis.getToken() ?: "")
            .build()
        return chain.proceed(request)
    }
}

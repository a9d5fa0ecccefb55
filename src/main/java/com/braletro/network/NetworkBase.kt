package com.braletro.network

import com.braletro.network.calladapter.ApiResultCallAdapterFactory
import com.braletro.network.interceptor.BusinessErrorInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// The system property jlmanager.baseUrl points the app at another backend (the stand-in here).
private val BASE_URL = System.getProperty("jlmanager.baseUrl", "https://api.service.example:7000")

/**
 * Every request passes through BusinessErrorInterceptor; read, connect and write each wait up to
 * three minutes.
 */
private val okHttpClient = OkHttpClient.Builder()
    .addInterceptor(BusinessErrorInterceptor())
    .readTimeout(3, TimeUnit.MINUTES)
    .connectTimeout(3, TimeUnit.MINUTES)
    .writeTimeout(3, TimeUnit.MINUTES)
    .build()

/**
 * Services built from this share okHttpClient, so that interceptor and those timeouts apply to
 * every call.
 */
val retrofit = Retrofit.Builder()
    .client(okHttpClient)
    .addCallAdapterFactory(ApiResultCallAdapterFactory())
    .addConverterFactory(GsonConverterFactory.create())
    .baseUrl(BASE_URL)
    .build()

// The other service objects reach the same instance through this call.
@JvmName("sharedRetrofit")
fun getRetrofit(): Retrofit = retrofit

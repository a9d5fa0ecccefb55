/*
 * Builds one ShareApiService on first access and reuses it afterwards.
 */
package com.WelneRex.JLManager.ui.share

import com.braletro.network.getRetrofit

object ShareApis {
    val retrofitService: ShareApiService by lazy { getRetrofit().create(ShareApiService::class.java) }
}

/*
 * Exposes one lazily created HomeApiService built from retrofit.
 */
package com.WelneRex.JLManager.ui.home

import com.braletro.network.retrofit

object HomeApis {

    val retrofitService: HomeApiService  by lazy {
        retrofit.create(HomeApiService::class.java)
    }
}

/*
 * Builds the Retrofit ActivityApiService once, on first access, then reuses it.
 */
package com.WelneRex.JLManager.ui.jlActivity

import com.braletro.network.getRetrofit

object ActivityApis {
    val retrofitService: ActivityApiService by lazy {
        getRetrofit().create(ActivityApiService::class.java)
    }
}

/*
 * Holds one CollegeApiService instance, which Retrofit creates on first access.
 */
package com.WelneRex.JLManager.ui.college

import com.braletro.network.getRetrofit

object CollegeApis {
    val retrofitService: CollegeApiService by lazy {
        getRetrofit().create(CollegeApiService::class.java)
    }
}

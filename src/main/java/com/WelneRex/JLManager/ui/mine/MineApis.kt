/*
 * Lazily builds one shared MineApiService implementation on first access.
 */
package com.WelneRex.JLManager.ui.mine

import com.braletro.network.getRetrofit

object MineApis {
    val retrofitService: MineApiService by lazy { getRetrofit().create(MineApiService::class.java) }
}

package com.WelneRex.JLManager.ui.mine

import com.braletro.network.ApiResult

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * map holds the extra multipart fields and part holds the file. Both are passed straight to
 * AddFile.
 */
suspend fun translatePutFile(
    map: HashMap<String, RequestBody>,
    part: MultipartBody.Part,
    viewModel: MineViewModel
) {
    when (val result = MineApis.retrofitService.AddFile(map, part)) {
        is ApiResult.Success -> viewModel._translateputFileResult.value =
            result.data
        is ApiResult.Failure -> viewModel._translateFailedResult.value =
            "code: ${result.status} msg: ${result.msg}"
    }
}

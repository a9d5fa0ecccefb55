package com.WelneRex.JLManager.ui.mine

import androidx.lifecycle.viewModelScope
import com.braletro.network.ApiResult
import kotlinx.coroutines.launch

fun MineViewModel.translateTeamdealList2(id:String,page:Int){
    viewModelScope.launch {
        when(val data = MineApis.retrofitService.translateTeamDetailList2(id,page,20)){
            is ApiResult.Success -> {
                // Shares its result LiveData with translateTeamdealList, so observers cannot tell
                // which call produced it, and the last to finish wins.
                _translateTeamdealListResult.value = data.data
            }
            is ApiResult.Failure -> {
                _translateFailedResult.value =
                    "code: ${data.status} msg: ${data.msg}"
            }
            else -> {

            }
        }
    }
}

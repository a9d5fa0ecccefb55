/*
 * Success holds data, and Failure, typed Nothing, fits any ApiResult<T>.
 */
package com.braletro.network

sealed class ApiResult<out T>{
    data class Success<T>(val data:T) : ApiResult<T>()
    data class Failure(val status:Int,val msg:String):ApiResult<Nothing>()
}

package com.braletro.network

/**
 * Inside com.braletro.network this name takes precedence over kotlin.Error.
 */
data class Error(val errorCode:Int,val errorMsg:String)

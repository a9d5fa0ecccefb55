/*
 * Fixed Error values coded -1, -2 and -3 for common failures.
 */
package com.braletro.network

object ApiError{
    val dataIsNull = Error(-1,"data is null")
    val httpStatusCodeError = Error(-2,"Server error. Please try again later.")
    val unknownException = Error(-3,"unknown exception")

}

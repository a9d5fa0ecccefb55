/*
 * Response holder: string data, message, status code and success flag.
 */
package com.WelneRex.JLManager.ui.mine

data class LoginWord(val data: String, val msg: String, val status: Int, val success: Boolean)

/*
 * Holds a response with an integer payload, a message, a status code and a success flag.
 */
package com.WelneRex.JLManager.ui.home

data class MsgNumInfo(
    val data: Int,
    val msg: String,
    val status: Int,
    val success: Boolean
)

/*
 * Holds a string payload together with a message, status code and success flag.
 */
package com.WelneRex.JLManager.ui.share

data class ShareImg(
    val data: String,
    val msg: String,
    val status: Int,
    val success: Boolean
)

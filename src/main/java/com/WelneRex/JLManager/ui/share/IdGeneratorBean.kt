/*
 * Immutable data class holding string data, a message, an integer status and a success flag.
 */
package com.WelneRex.JLManager.ui.share

data class IdGeneratorBean(
    val data: String,
    val msg: String,
    val status: Int,
    val success: Boolean
)

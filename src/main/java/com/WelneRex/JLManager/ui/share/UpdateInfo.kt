/*
 * Carries the same status, message and success fields as UpdateCard, but its payload is a plain
 * String.
 */
package com.WelneRex.JLManager.ui.share

data class UpdateInfo(
    val `data`: String,
    val msg: String,
    val status: Int,
    val success: Boolean
)

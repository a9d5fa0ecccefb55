/*
 * Carries the same fields as UpdateInfo, but its payload is a Boolean instead of a String.
 */
package com.WelneRex.JLManager.ui.share

data class UpdateInfo2(
    val `data`: Boolean,
    val msg: String,
    val status: Int,
    val success: Boolean
)

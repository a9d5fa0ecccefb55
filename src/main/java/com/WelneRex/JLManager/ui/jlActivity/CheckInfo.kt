/*
 * Response holding one Boolean payload plus message, status and success flag.
 */
package com.WelneRex.JLManager.ui.jlActivity

data class CheckInfo(
    val `data`: Boolean,
    val msg: String,
    val status: Int,
    val success: Boolean
)

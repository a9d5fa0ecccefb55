/*
 * Response holding a list of strings plus message, status and success flag.
 */
package com.WelneRex.JLManager.ui.jlActivity

data class EnrollInfo(
    val `data`: List<String>,
    val msg: String,
    val status: Int,
    val success: Boolean
)

package com.WelneRex.JLManager.ui.mine

/**
 * data is the bare level number (identity or grade); the screens branch on 2.
 */
data class Identity(
    val `data`: Int,
    val msg: String,
    val status: Int,
    val success: Boolean
)

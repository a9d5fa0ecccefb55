/*
 * Wraps status, message and success flag around one Boolean, isHaveCard.
 */
package com.WelneRex.JLManager.ui.home

data class CheckCard(
    val data: Data,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    data class Data(
        val isHaveCard: Boolean
    )
}

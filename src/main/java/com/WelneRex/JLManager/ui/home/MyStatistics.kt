/*
 * Wraps a response whose payload pairs a fractional achievement value with an integer num.
 */
package com.WelneRex.JLManager.ui.home

data class MyStatistics(
    val `data`: Data,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    data class Data(
        val achievement: Double,
        val num: Int
    )
}

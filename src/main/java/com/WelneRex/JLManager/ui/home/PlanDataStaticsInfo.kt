/*
 * Wraps a response whose payload holds two integers, newNum and totalNum.
 */
package com.WelneRex.JLManager.ui.home

data class PlanDataStaticsInfo(
    val `data`: Data,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    data class Data(
        val newNum: Int,
        val totalNum: Int
    )
}

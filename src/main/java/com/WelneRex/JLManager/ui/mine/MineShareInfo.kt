/*
 * Holds a parsed response with status, message and success flag, whose data block carries share,
 * sign and visit counts, all kept as strings.
 */
package com.WelneRex.JLManager.ui.mine

data class MineShareInfo(
    val data: Data,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    data class Data(
        val shareCount: String,
        val signCount: String,
        val visitedBrosweAvg: String,
        val visitedBrosweOver: String,
        val visitedCount: String,
        val visitedCountRate: String
    )
}

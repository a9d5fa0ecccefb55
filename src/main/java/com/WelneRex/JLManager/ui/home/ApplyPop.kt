/*
 * Response model holding a status code, message, success flag and a list of applyType and popType
 * pairs.
 */
package com.WelneRex.JLManager.ui.home

data class ApplyPop(
    val `data`: List<Data>,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    data class Data(
        val applyType: Int,
        val popType: Int
    )
}

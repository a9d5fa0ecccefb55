/*
 * Status envelope whose nested Data pairs an id with recommendStatus.
 */
package com.WelneRex.JLManager.ui.share

data class CheckPlanInfo(
    val `data`: Data,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    data class Data(
        val id: String,
        val recommendStatus: Int
    )
}

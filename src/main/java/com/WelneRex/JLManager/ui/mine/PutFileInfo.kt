/*
 * Response model whose payload holds a single url string, beside message, status and success flag.
 */
package com.WelneRex.JLManager.ui.mine

data class PutFileInfo(
    val `data`: Data,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    data class Data(
        val url: String
    )
}

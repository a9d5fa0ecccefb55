/*
 * Wraps a list of entries, each pairing one classification name with several label names, in the
 * same message, status and success envelope.
 */
package com.WelneRex.JLManager.ui.share

data class NewTabInfo(
    val `data`: List<Data>,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    data class Data(
        val classifyName: String,
        val labelName: List<String>
    )
}

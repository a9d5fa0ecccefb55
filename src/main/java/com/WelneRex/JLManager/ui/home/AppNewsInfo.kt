/*
 * Holds a server reply whose data is a list of version entries, each with creation time, version
 * and notes.
 */
package com.WelneRex.JLManager.ui.home

data class AppNewsInfo(
    val `data`: Data,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    data class Data(
        val list: List<ListInfo>
    ) {
        data class ListInfo(
            val createTime: String,
            val currentVersion: String,
            val versionInfo: String
        )
    }
}

/*
 * Holds a page of push messages; pushType picks the list an entry opens, and readStatus is the
 * server's read flag.
 */
package com.WelneRex.JLManager.ui.home

data class PushMsgInfo(
    val `data`: Data,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    data class Data(
        val list: List<ListInfo>
    ) {
        data class ListInfo(
            val content: String,
            val createTime: String,
            val pushType: Int,
            val readStatus: Int,
            val title: String
        )
    }
}

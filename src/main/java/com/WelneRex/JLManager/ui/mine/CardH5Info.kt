/*
 * Models a response envelope whose single data record holds page content, metadata and a list of
 * goods reused from the home package.
 */
package com.WelneRex.JLManager.ui.mine

import com.WelneRex.JLManager.ui.home.Good

data class CardH5Info(
    val data: Data,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    /**
     * Its Boolean status is separate from the envelope's Int status.
     */
    data class Data(
        val content: String,
        val createId: String,
        val createTime: String,
        val icon: String,
        val id: String,
        val sorting: Int,
        val status: Boolean,
        val title: String,
        val updateId: String,
        val goodsList : List<Good>,
        val updateTime: String
    )
}

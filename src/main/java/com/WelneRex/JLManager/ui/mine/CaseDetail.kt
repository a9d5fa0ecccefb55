/*
 * Holds one case record inside a response envelope with a message, an integer status and a success
 * flag. The nested record carries customer details, plan text, string timestamps and a list of
 * Good items.
 */
package com.WelneRex.JLManager.ui.mine

import com.WelneRex.JLManager.ui.home.Good

data class CaseDetail(
    val `data`: Data,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    /**
     * This record's status is a Boolean, unlike the envelope's Int status.
     */
    data class Data(
        val content: String,
        val createId: String,
        val createTime: String,
        val customerAge: Int,
        val customerImg: String,
        val customerName: String,
        val customerOccupation: String,
        val cycle: String,
        val id: String,
        val label: String,
        val plan: String,
        val status: Boolean,
        val title: String,
        val codeUrl: String,
        val typeId: String,
        val updateId: String,
        val goodsList: List<Good>,
        val updateTime: String
    )
}

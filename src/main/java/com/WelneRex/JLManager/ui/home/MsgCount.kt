/*
 * Holds a response with status, success flag, message and one Data whose ten fields are mostly
 * strings, with newVersion and productCount as Int.
 */
package com.WelneRex.JLManager.ui.home

data class MsgCount(
    val data: Data,
    val msg: String,
    val status: Int,
    val success: Boolean
){
    data class Data(
        val approve: String,
        val copartner: String,
        val customerSign: String,
        val interactTotal: String,
        val morningPaper: String,
        val newProduct: String,
        val newVersion: Int,
        val otherTotal: String,
        val productCount: Int,
        val total: String
    )
}

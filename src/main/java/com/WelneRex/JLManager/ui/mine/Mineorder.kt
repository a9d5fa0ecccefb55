/*
 * Holds a list of order entries together with a message, a numeric status and a success flag.
 */
package com.WelneRex.JLManager.ui.mine

data class Mineorder(
    val data: List<Data>,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    data class Data(
        val amount: Double,
        val createTime: String,
        val goodsName: String,
        val orderSn: String,
        val totalAmount: Int,
        )
}

/*
 * Response model wrapping a list of records, each holding creator name, creation time, message and
 * order id.
 */
package com.WelneRex.JLManager.ui.mine

data class ProcessesInfo(
    val `data`: List<Data>,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    data class Data(
        val createName: String,
        val createTime: String,
        val msg: String,
        val orderId: String
    )
}

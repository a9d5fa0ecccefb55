/*
 * Holds a result whose payload is a list of nested label records instead of plain values.
 */
package com.WelneRex.JLManager.ui.share

data class TabInfo2(
    val `data`: List<Data>,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    /**
     * Each label record keeps its creation and update times as strings and its type as an integer.
     */
    data class Data(
        val createId: String,
        val createTime: String,
        val labelIcon: String,
        val labelId: String,
        val labelName: String,
        val labelType: Int,
        val remark: String,
        val updateId: String,
        val updateTime: String
    )
}

/*
 * Models a list of nested label entries alongside msg, status and success values, all read-only
 * except each entry's isCheck.
 */
package com.WelneRex.JLManager.ui.home

data class LabelInfo(
    val data: List<Data>,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    /**
     * Equality and hashCode include the mutable isCheck, so changing it changes how that entry
     * compares.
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
        val updateTime: String,
        var isCheck : Boolean
    )
}

/*
 * Models a result envelope: a message, status code and success flag around a list of named records
 * tied to a goods type, with creator/updater ids, timestamps and an isDelete flag.
 */
package com.WelneRex.JLManager.ui.share

data class ProductTab2(
    val data: List<Data>,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    data class Data(
        val createId: String,
        val createTime: String,
        val goodsTypeId: String,
        val id: String,
        val isDelete: Int,
        val name: String,
        val updateId: String,
        val updateTime: String
    )
}

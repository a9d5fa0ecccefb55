/*
 * Models the reply of the shared-interaction add call: a status code, message and success flag
 * around one Data record describing the shared content.
 */
package com.WelneRex.JLManager.ui.share

// 模型类
data class ShareAddInfo(
    val data: Data,
    val msg: String,
    val status: Int,
    val success: Boolean
) {

    /**
     * Fields typed Any have no declared shape, so a reader must check their runtime type before
     * use.
     */
    data class Data(
        val actionType: Int,
        val browseDuration: Any,
        val browseProgress: Any,
        val browseUnionId: Any,
        val cardPage: Any,
        val cardRecordId: Any,
        val contentId: String,
        val contentLabel: String,
        val contentTitle: String,
        val createTime: Any,
        val forwardUnionId: Any,
        val id: String,
        val playProgress: Any,
        val shareSource: String,
        val source: Any,
        val stewardUnionId: String
    )
}

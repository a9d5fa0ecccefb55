/*
 * Holds an immutable response envelope of status, message and success flag around one nested
 * certificate record.
 */
package com.WelneRex.JLManager.ui.home

data class CertificateInfo(
    val data: Data,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    /**
     * All fields are non-null Strings except source, an Int, so none can hold null.
     */
    data class Data(
        val cardCode: String,
        val certificateNo: String,
        val createTime: String,
        val id: String,
        val signerUnionId: String,
        val source: Int,
        val stewardName: String,
        val stewardUnionId: String,
        val wechatHead: String,
        val wechatName: String
    )
}

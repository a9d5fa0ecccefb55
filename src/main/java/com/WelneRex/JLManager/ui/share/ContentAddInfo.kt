/*
 * Holds a result wrapper of message, numeric status and success flag around one nested Data
 * record; being data classes, both get value-based equals, hashCode, toString and copy.
 */
package com.WelneRex.JLManager.ui.share

data class ContentAddInfo(
    val `data`: Data,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    /**
     * Every field is non-null, and the create and update times are kept as plain strings rather
     * than parsed dates.
     */
    data class Data(
        val content: String,
        val contentStatus: Int,
        val createId: String,
        val createTime: String,
        val extendDocuments: String,
        val id: String,
        val labelId: String,
        val link: String,
        val picture: String,
        val readNum: Int,
        val represent: String,
        val shareNum: Int,
        val source: String,
        val title: String,
        val updateId: String,
        val updateTime: String
    )
}

/*
 * Holds a status code, message and success flag around one nested record of a content item's text,
 * links, counters and creator and updater fields, all as immutable values.
 */
package com.WelneRex.JLManager.ui.share

/**
 * As a data class it compares, hashes and copies by its four properties.
 */
data class ContentDetailInfo(
    val `data`: Data,
    val msg: String,
    val status: Int,
    val success: Boolean
){
    /**
     * Every property is non-nullable, so any code building a Data must supply all twenty-three
     * values.
     */
    data class Data(
        val content: String,
        val contentStatus: Int,
        val createId: String,
        val createTime: String,
        val extendDocuments: String,
        val id: String,
        val labelId: String,
        val labelList: List<String>,
        val link: String,
        val mobile: String,
        val isEdit: Int,
        val name: String,
        val picture: String,
        val readNum: Int,
        val represent: String,
        val shareNum: Int,
        val shareStatus: Int,
        val shareUrl: String,
        val source: String,
        val text: String,
        val title: String,
        val updateId: String,
        val updateTime: String
    )
}

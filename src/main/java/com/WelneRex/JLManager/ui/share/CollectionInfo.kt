/*
 * Status envelope carrying a list of Data records.
 */
package com.WelneRex.JLManager.ui.share

data class CollectionInfo(
    val `data`: List<Data>,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    /**
     * createTime stays a String here, so no date parsing occurs.
     */
    data class Data(
        val contentId: String,
        val createTime: String,
        val id: String,
        val source: String,
        val stewardUnionId: String
    )
}

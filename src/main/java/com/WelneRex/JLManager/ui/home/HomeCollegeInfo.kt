/*
 * Models the course-list response: msg, status and success wrap a list of Data records.
 */
package com.WelneRex.JLManager.ui.home

data class HomeCollegeInfo(
    val `data`: List<Data>,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    /**
     * One course per entry, with cover, title, classification and counts.
     */
    data class Data(
        val classFormat: Int,
        val classType: Int,
        val classifyId: String,
        val classifyName: String,
        val courseNum: Int,
        val coverUrl: String,
        val id: String,
        val introduce: String,
        val isDelete: Int,
        val learningNum: Int,
        val status: Int,
        val title: String
    )
}

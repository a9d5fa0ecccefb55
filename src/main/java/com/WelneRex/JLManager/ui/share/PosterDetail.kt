/*
 * Holds one poster record inside an envelope that adds a status code, message and success flag;
 * both levels are immutable Kotlin data classes with generated equality and copy.
 */
package com.WelneRex.JLManager.ui.share

data class PosterDetail(
    val data: Data,
    val msg: String,
    val status: Int,
    val success: Boolean
){
    /**
     * Referenced as PosterDetail.Data; every property is a non-null val, so every value must be
     * supplied when it is built.
     */
    data class Data(
        val actualCount: Int,
        val classifyId: String,
        val id: String,
        val labels: List<String>,
        val posterImg: String,
        val codeLocation: String,
        val codeSize: String,
        val posterStatus: Int,
        val title: String,
        val posterType: Int,
        val mergeImg: String,
        val contentUrl:String,
        val recommendStatus:Int,
        val sentence:String,
        val showCount:Int
    )
}

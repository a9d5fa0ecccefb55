/*
 * Models a poster list response: a status, a message and a success flag wrapped around a list of
 * poster entries.
 */
package com.WelneRex.JLManager.ui.share

data class PosterListInfo(
    val data: List<Data>,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    /**
     * Only showCount is mutable, and changing it changes this entry's equals and hashCode results.
     */
    data class Data(
        val actualCount: Int,
        val id: String,
        val labels: List<String>,
        val posterImg: String,
        val posterStatus: Int,
        val recommendStatus: Int,
        val contentUrl: String,
        val title: String,
        val posterType: Int,
        val sentence: String,
        val mergeImg: String,
        val codeLocation: String,
        var showCount: Int,

    )
}

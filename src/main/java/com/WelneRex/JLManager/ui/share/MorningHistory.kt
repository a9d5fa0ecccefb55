/*
 * Wraps a list of nested Data entries with a message, an integer status and a success flag.
 */
package com.WelneRex.JLManager.ui.share

data class MorningHistory(
    val data: List<Data>,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    /**
     * Only shareUrl may be null; every other field is non-null.
     */
    data class Data(
        val actualReadNum: Int,
        val actualShareNum: Int,
        val backgroundPicture: String,
        val content: String,
        val date: String,
        val extendDocuments: String,
        val id: String,
        val shareUrl: String?,
        val showReadNum: Int,
        val showShareNum: Int,
        val title: String
    )
}

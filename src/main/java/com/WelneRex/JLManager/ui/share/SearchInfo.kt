/*
 * Models a search result envelope: a message, status and success flag around a list of hits, each
 * with an id, title, highlighted title, cover URL, labels, source and source type.
 */
package com.WelneRex.JLManager.ui.share

data class SearchInfo(
    val data: List<Data>,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    data class Data(
        val coverUrl: String,
        val createTime: String,
        val extendDocuments: String,
        val id: String,
        val highLightTitle: String,
        val label: List<String>,
        val source: String,
        val sourceType: Int,
        val title: String
    )
}

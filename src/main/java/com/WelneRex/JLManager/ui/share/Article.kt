/*
 * Immutable holder for one article's title, content, image and source, plus its read and share
 * counts.
 */
package com.WelneRex.JLManager.ui.share

data class Article(
    val actualReadNum: Int,
    val actualShareNum: Int,
    val channelName: String,
    val content: String,
    val extendDocuments: Any,
    val id: String,
    val img: String,
    val readNum: Int,
    val represent: String,
    val source: String,
    val title: String
)

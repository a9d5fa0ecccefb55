/*
 * Poster category tabs from the server: each pairs an id with a name.
 */
package com.WelneRex.JLManager.ui.share

data class PosterTab(
    val `data`: List<Data>,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    data class Data(
        val classifyName: String,
        val id: String
    )
}

package com.WelneRex.JLManager.ui.share

/**
 * The paged form of PosterListInfo: the posters sit in data.list.
 */
data class PosterListInfo2(
    val `data`: Data,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    data class Data(
        val list: List<ListInfo>
    ) {
        /**
         * showCount is var: the list counts a view locally when a poster is opened.
         */
        data class ListInfo(
            val codeLocation: String,
            val contentUrl: String,
            val id: String,
            val labels: List<String>,
            val mergeImg: String,
            val posterImg: String,
            val posterType: Int,
            val sentence: String,
            var showCount: Int,
            val title: String
        )
    }
}

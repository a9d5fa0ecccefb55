package com.WelneRex.JLManager.ui.share

data class ContentInfo(
    val `data`: Data,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    data class Data(
        val list: List<ListInfo>
    ) {
        /**
         * readNum and shareNum are var: the list counts a view or share locally when it happens.
         */
        data class ListInfo(
            val createTime: String,
            val extendDocuments: String,
            val id: String,
            val labelId: String,
            val labelList: List<String>,
            val picture: String,
            var readNum: Int,
            val represent: String,
            var shareNum: Int,
            val shareStatus: Int,
            val shareUrl: String,
            val source: String,
            val title: String
        )
    }
}

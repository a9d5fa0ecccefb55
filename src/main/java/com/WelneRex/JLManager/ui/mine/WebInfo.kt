package com.WelneRex.JLManager.ui.mine

data class WebInfo(
    val `data`: Data,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    data class Data(
        val list: List<ListInfo>
    ) {
        /**
         * content is an HTML fragment loaded into a WebView.
         */
        data class ListInfo(
            val content: String,
            val title: String
        )
    }
}

package com.WelneRex.JLManager.ui.mine

data class HelpInfo(
    val `data`: Data,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    data class Data(
        val list: List<ListInfo>
    ) {
        /**
         * type is not sent by the server; the adapter keeps an entry's open (1) or closed state in it.
         */
        data class ListInfo(
            val content: String,
            val title: String,
            var type: Int?
        )
    }
}

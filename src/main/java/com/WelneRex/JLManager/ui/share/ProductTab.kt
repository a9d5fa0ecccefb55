package com.WelneRex.JLManager.ui.share

data class ProductTab(
    val `data`: Data,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    data class Data(
        val list: List<ListInfo>
    ) {
        /**
         * A product category; the screen keeps only those with stewardTotal above 0.
         */
        data class ListInfo(
            val id: String,
            val stewardTotal: Int,
            val typeName: String
        )
    }
}

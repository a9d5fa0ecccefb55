/*
 * Models a parsed response: a status code, message and success flag wrapping a Data payload, which
 * splits items into on-sale and off-sale lists, each with its own total count.
 */
package com.WelneRex.JLManager.ui.home

data class ProductPopInfo(
        val `data`: Data,
        val msg: String,
        val status: Int,
        val success: Boolean
){
    data class Data(
            val containMsgId: List<String>,
            val offSales: List<OffSale>,
            val offTotal: Int,
            val onSales: List<OnSale>,
            val onTotal: Int
    ){
        /**
         * OffSale and OnSale carry identical fields; they are separate types, so a list of one
         * cannot be passed where the other is expected.
         */
        data class OffSale(
                val id: String,
                val img: String,
                val price: Int,
                val time: String,
                val title: String,
                val type: Int
        )
        data class OnSale(
                val id: String,
                val img: String,
                val price: Int,
                val time: String,
                val title: String,
                val type: Int
        )
    }
}

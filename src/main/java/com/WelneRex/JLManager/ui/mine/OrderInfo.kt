/*
 * Holds a page of orders, each with its number, status codes, stewards, description, products and
 * amounts.
 */
package com.WelneRex.JLManager.ui.mine

data class OrderInfo(
    val `data`: Data,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    data class Data(
        val list: List<ListInfo>
    ) {
        /**
         * The amounts are Double because the detail screen reads them back with getDoubleExtra.
         */
        data class ListInfo(
            val afterSteward: String,
            val createTime: String,
            val describeDetails: String,
            val orderId: String,
            val orderSn: String,
            val orderStatus: Int,
            val paymentAmount: Double,
            val productList: List<Product>,
            val receTotal: Double,
            val signSteward: String,
            val status: Int
        )
    }
}

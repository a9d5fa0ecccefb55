/*
 * Models an order-detail response: a status envelope around one order's data, whose nested product
 * entries carry cover image, price and count for each item.
 */
package com.WelneRex.JLManager.ui.mine

data class OrderDetailInfo(
    val `data`: Data,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    /**
     * OrderFragment maps orderType codes 0 to 5 to labels and shows only the first entry of
     * productList.
     */
    data class Data(
        val afterSteward: String,
        val amountRefund: Double,
        val createName: String,
        val createTime: String,
        val customerId: String,
        val customerName: String,
        val describeDetails: String,
        val orderId: String,
        val orderSn: String,
        val orderTotal: Double,
        val orderType: Int,
        val productList: List<Product>,
        val receTotal: Double,
        val signSteward: String,
        val source: String
    ) {
        data class Product(
            val coverUrl: String,
            val detailedPrice: Double,
            val produceName: String,
            val productCount: Int,
            val productId: String
        )
    }
}

/*
 * Holds the product-change messages grouped by push day. Each day's entry carries the products put
 * on sale and those taken off sale, with id, image, whole-number price, title and type.
 */
package com.WelneRex.JLManager.ui.home

data class MsgGoodsInfo(
    val `data`: Data,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    data class Data(
        val list: List<ListInfo>
    ) {
        /**
         * pushDay is a bare date; the adapter appends the time of day itself.
         */
        data class ListInfo(
            val products: Products,
            val pushDay: String
        ) {
            data class Products(
                val offSales: List<OffSale>,
                val onSales: List<OnSale>
            ) {
                /**
                 * OffSale and OnSale have the same fields but are distinct types, so code that
                 * reads both lists handles each type separately.
                 */
                data class OffSale(
                    val id: String,
                    val img: String,
                    val price: Int,
                    val title: String,
                    val type: Int
                )

                data class OnSale(
                    val id: String,
                    val img: String,
                    val price: Int,
                    val title: String,
                    val type: Int
                )
            }
        }
    }
}

/*
 * Models a paged message response: an outer envelope holds a status code, a success flag and a
 * text, and wraps one page object. That page carries its position and counts plus a list of
 * messages. Each message nests approval, sign, rescind and product records. All types are data
 * classes, so equality, copy and toString compare field values.
 */
package com.WelneRex.JLManager.ui.home

data class MsgUserInfo(
    val `data`: Data,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    /**
     * No code here keeps the page fields consistent with one another or with list, so they hold
     * whatever values are passed in.
     */
    data class Data(
        val endRow: Int,
        val hasNextPage: Boolean,
        val hasPreviousPage: Boolean,
        val isFirstPage: Boolean,
        val isLastPage: Boolean,
        val list: List<Msg>,
        val navigateFirstPage: Int,
        val navigateLastPage: Int,
        val navigatePages: Int,
        val navigatepageNums: List<Any>,
        val nextPage: Int,
        val pageNum: Int,
        val pageSize: Int,
        val pages: Int,
        val prePage: Int,
        val size: Int,
        val startRow: Int,
        val total: Int
    ) {
        /**
         * Every property is non-null, so each nested record and list must be supplied when a
         * message is constructed.
         */
        data class Msg(
            val approve: Approve,
            val businesses: List<Any>,
            val createTime: String,
            val goods: List<Good>,
            val id: String,
            val msgClass: Int,
            val msgStatus: Int,
            val msgText: String,
            val msgType: Int,
            val sign: Sign,

            val product: Product,
            val rescind: Rescind,
            val userId: String,
            val userType: Int
        ) {
            data class Product(
                val containMsgId: List<String>,
                val offSales: List<OffSale>,
                val offTotal: Int,
                val onSales: List<OnSale>,
                val onTotal: Int
            ) {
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

            data class Approve (
                val approveStatus:Int,
                val approveType:Int,
                val id:String,
                val plan: Plan,
                val refuseReason:String
            ) {
                data class Plan (
                    val applyReason:String,
                    val planName:String
                )
            }

            /**
             * Sign and Rescind have identical fields but are distinct types, so one cannot be
             * passed where the other is expected.
             */
            data class Sign (
                val customerName:String,
                val id:String,
                val remarkPhone:String,
                val wechatName:String,
                val wechatHead:String
            )


            data class Rescind (
                val customerName:String,
                val id:String,
                val remarkPhone:String,
                val wechatName:String,
                val wechatHead:String
            )
        }
    }

}

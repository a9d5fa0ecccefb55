/*
 * Holds one page of visited customers inside the usual msg, status and success envelope. Only the
 * var fields of an entry can change, so a list item is updated in place without rebuilding it.
 * customerId and the visit and count fields stay fixed.
 */
package com.WelneRex.JLManager.ui.home

data class AppVisitCustomerList(
    val `data`: Data,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    data class Data(
        val list: List<ListInfo>
    ) {
        /**
         * The edit dialogs write name, sex, birthday, phone, class and labels back into the entry.
         */
        data class ListInfo(
            var belongClassify: String,
            var birthday: String,
            var classifyName: List<String>,
            val customerId: String,
            var customerName: String,
            val customerStatus: Int,
            val interactCount: Int,
            var labelList: List<String>,
            val lastVisitTime: String,
            val lastVisitType: Int,
            val reachCustomerCount: Int,
            var remarkPhone: String,
            val retransmitCount: Int,
            var sex: Int,
            val wechatHead: String,
            val wechatName: String
        )
    }
}

/*
 * Holds one customer record together with a status code, a message and a success flag. The nested
 * Data carries the customer's fields, and its only reassignable fields are the two string lists.
 */
package com.WelneRex.JLManager.ui.home

data class CustomerInfo(
    val `data`: Data,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    /**
     * The fields birthday, companyName and presalesStewardName are typed Any, so callers must
     * check their runtime type before using them.
     */
    data class Data(
        val birthday: Any,
        var classifyName: List<String>,
        val companyId: String,
        val companyName: Any,
        val customerName: String,
        val customerPhone: String,
        val employeeId: String,
        val employeeName: String,
        val id: String,
        val unionId: String,
        val interactCount: Int,
        var labelList: List<String>,
        val lastVisitTime: String,
        val lastVisitType: Int,
        val presalesStewardId: String,
        val presalesStewardName: Any,
        val reachCustomerCount: Int,
        val remarkPhone: String,
        val retransmitCount: Int,
        val customerStatus: Int,
        val sex: Int,
        val wechatHead: String,
        val wechatName: String
    )
}

/*
 * Holds a page of deals, each with the customer, avatar, deal date, order count and achievement.
 */
package com.WelneRex.JLManager.ui.mine

data class Teamdeallist(
    val `data`: Data,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    data class Data(
        val list: List<ListInfo>
    ) {
        data class ListInfo(
            val achievement: Int,
            val avatar: String,
            val customerId: String,
            val dealDate: String,
            val dealOrderTotalNum: Int,
            val name: String
        )
    }
}

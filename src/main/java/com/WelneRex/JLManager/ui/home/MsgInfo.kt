/*
 * Holds approval messages. Each entry has its text, its creation time and an Approve record with
 * status, type, basic number, refusal reason and three detail parts.
 */
package com.WelneRex.JLManager.ui.home

data class MsgInfo(
    val `data`: Data,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    data class Data(
        val list: List<ListInfo>
    ) {
        data class ListInfo(
            val approve: Approve,
            val createTime: String,
            val msgText: String
        ) {
            /**
             * approveType picks the filled part: 8 plan, 9 and 10 auth, 11 and 12 orderRecord.
             */
            data class Approve(
                val approveStatus: Int,
                val approveType: Int,
                val auth: Auth,
                val basicNo: String,
                val id: String,
                val orderRecord: OrderRecord,
                val plan: Plan,
                val refuseReason: String
            ) {
                /**
                 * Name, title and contact number of the person an auth approval concerns.
                 */
                data class Auth(
                    val concatNumber: String,
                    val name: String,
                    val title: String
                )

                /**
                 * The customer of the order, with the amount kept as text.
                 */
                data class OrderRecord(
                    val amount: String,
                    val customerName: String
                )

                /**
                 * The plan name and the reason given when it was applied for.
                 */
                data class Plan(
                    val applyReason: String,
                    val planName: String
                )
            }
        }
    }
}

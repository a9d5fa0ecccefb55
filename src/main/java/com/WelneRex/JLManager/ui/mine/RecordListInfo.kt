/*
 * Models a list of records inside a status envelope: msg, status and success sit beside a list of
 * Data entries. Each Data holds one ApproveDetail, which in turn holds lists of CopySendEmployee
 * and Extend entries. All the types are data classes with only val properties, so their only
 * behaviour is the generated equals, hashCode, copy and componentN functions, and changing a value
 * takes copy rather than assignment.
 */
package com.WelneRex.JLManager.ui.mine

/**
 * Every property is non-nullable, so building one needs a value for each field, with an empty list
 * standing in where there are no entries.
 */
data class RecordListInfo(
    val data: List<Data>,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    /**
     * This approveStatus is separate from ApproveDetail.approveStatus, and nothing in these
     * classes keeps the two equal.
     */
    data class Data(
        val amount: Double,
        val approveDetail: ApproveDetail,
        val approveStatus: Int,
        val createId: String,
        val createName: String,
        val createTime: String,
        val evidenceLink: String,
        val id: String,
        val orderId: String,
        val payDate: String,
        val payMethod: Int,
        val paymentType: Int,
        val recordType: Int,
        val remarks: String,
        val tradeTime: String
    ) {
        /**
         * Lists keep the order they are given, and these classes neither sort nor deduplicate
         * them.
         */
        data class ApproveDetail(
            val approveId: String,
            val approveStatus: Int,
            val basicNo: String,
            val bussinessId: String,
            val copySendEmployees: List<CopySendEmployee>,
            val creator: String,
            val currentId: String,
            val extend: List<Extend>,
            val refuseReason: String,
            val title: String
        ) {
            data class CopySendEmployee(
                val actualPassword: String,
                val appleId: String,
                val avatar: String,
                val codeImg: String,
                val createId: String,
                val createTime: String,
                val customerId: String,
                val deptId: String,
                val id: String,
                val logoutStatus: Int,
                val mobile: String,
                val name: String,
                val nickName: String,
                val openId: String,
                val orgId: String,
                val password: String,
                val positionId: String,
                val salt: String,
                val sex: Int,
                val status: Int,
                val type: Int,
                val unionId: String,
                val updateId: String,
                val updateTime: String,
                val username: String,
                val workNum: String
            )

            /**
             * The order field is a plain Int, and nothing here sorts the extend list by it.
             */
            data class Extend(
                val createTime: String,
                val employee: String,
                val employeeId: String,
                val extendValue: String,
                val order: Int,
                val processId: String,
                val reason: String,
                val status: Int,
                val type: Int
            )
        }
    }
}

/*
 * Holds the full detail of one programme as an immutable tree of nested data classes. An envelope
 * with a message, a status code and a success flag wraps one Data record, which nests its approval
 * detail and its list of goods. Each inner class is reached only through its parent, as in
 * ProgrammeDetailInfo.Data.ApproveDetail.Extend. No class adds behaviour beyond the equals,
 * hashCode, copy and toString that Kotlin generates for data classes. Every property is a non-null
 * val, so each instance must be built with all fields supplied.
 */
package com.WelneRex.JLManager.ui.share

/**
 * The status and success fields are separate values, and nothing here ties one to the other, so a
 * reader must check each on its own.
 */
data class ProgrammeDetailInfo(
    val `data`: Data,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    /**
     * This approveStatus and approveDetail.approveStatus are two independent Ints that are not
     * kept equal. labelList and labels also carry labels in two forms, a list and one String, with
     * nothing keeping them in step.
     */
    data class Data(
        val appId: String,
        val applyReason: String,
        val approveDetail: ApproveDetail,
        val approveStatus: Int,
        val classifyId: String,
        val classifyName: String,
        val createName: String,
        val createTime: String,
        val functionId: String,
        val functionName: String,
        val id: String,
        val isNew: Int,
        val jumpSource: Int,
        val labelList: List<String>,
        val labels: String,
        val originalPlanId: String,
        val pagePath: String,
        val planDetailImgList: List<String>,
        val planImgList: List<String>,
        val planIntroduce: String,
        val planName: String,
        val shareUrl: String,
        val planPrice: Double,
        val planSales: Int,
        val productPlanGoodsList: List<ProductPlanGoods>,
        val recommendStatus: Int,
        val source: Int,
        val status: Int,
        val treatment: String,
        val updateName: String
    ) {
        /**
         * copySendEmployees and extend may be empty lists, in which case iterating them simply
         * yields nothing.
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
                val positionId: Int,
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
             * The order field is only carried as data. The extend list is not sorted by it, so a
             * reader must apply any ordering it needs.
             */
            data class Extend(
                val createTime: String,
                val employee: String,
                val order: Int,
                val processId: String,
                val reason: String,
                val status: Int,
                val type: Int
            )
        }

        /**
         * itemTotalPrice is stored as given and is not computed from count. Because it is a
         * Double, summing it across goods can carry floating-point rounding.
         */
        data class ProductPlanGoods(
            val count: Int,
            val goodsId: String,
            val goodsLabels: List<GoodsLabel>,
            val goodsName: String,
            val goodsTypeName: String,
            val introduce: String,
            val isChange: Int,
            val itemTotalPrice: Double,
            val mainImg: String,
            val type: Int
        ) {
            /**
             * Unlike Data.labelList, which holds only Strings, each goods label is a full record
             * with its own id, type and timestamps.
             */
            data class GoodsLabel(
                val createId: String,
                val createTime: String,
                val labelIcon: String,
                val labelId: String,
                val labelName: String,
                val labelType: Int,
                val remark: String,
                val updateId: String,
                val updateTime: String
            )
        }
    }
}

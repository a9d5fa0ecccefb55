/*
 * Models a nested response in which a status code, message and success flag wrap a list of
 * classifications, each classification holds functions, each function may hold plans, and each
 * plan's goods carry labels. Because every level is a data class, it gets value equality,
 * hashCode, toString and copy from its constructor properties. The only mutable property is a
 * plan's check flag, so every other value changes only through copy.
 */
package com.WelneRex.JLManager.ui.home

import java.util.ArrayList

data class ProgrammeListInfo(
    val data: List<Data>,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    /**
     * Plans repeat their classification's id and name, and nothing in this model keeps the two
     * copies in step.
     */
    data class Data(
        val classifyId: String,
        val classifyName: String,
        val functionList: List<Function>
    ) {
        /**
         * planList is both nullable and a mutable ArrayList, so callers must treat null separately
         * from an empty list, and can add or remove plans in place without using copy.
         */
        data class Function(
            val functionId: String,
            val functionName: String,
            val planList: ArrayList<Plan>?
        ) {
            /**
             * approveDetail, originalPlanId and updateName are typed Any, so reading them needs a
             * cast or type check, and equality compares them through their own equals.
             */
            data class Plan(
                val appId: String,
                val applyReason: String,
                val approveDetail: Any,
                val approveStatus: Int,
                val classifyId: String,
                val classifyName: String,
                val createName: String,
                val createTime: String,
                val functionId: String,
                val functionName: String,
                var isCheck:Boolean,
                val id: String,
                val isNew: Int,
                val jumpSource: Int,
                val labelList: List<String>,
                val labels: String,
                val originalPlanId: Any,
                val pagePath: String,
                val planDetailImgList: List<String>,
                val planImgList: List<String>,
                val planIntroduce: String,
                val planName: String,
                val planPrice: Double,
                val planSales: Int,
                val productPlanGoodsList: List<ProductPlanGoods>,
                val recommendStatus: Int,
                val source: Int,
                val status: Int,
                val treatment: String,
                val updateName: Any
            ) {
                /**
                 * itemTotalPrice is an Int while a plan's planPrice is a Double, so comparing or
                 * summing the two needs a conversion.
                 */
                data class ProductPlanGoods(
                    val count: Int,
                    val goodsId: String,
                    val goodsLabels: List<GoodsLabel>,
                    val goodsName: String,
                    val goodsTypeName: String,
                    val introduce: String,
                    val isChange: Int,
                    val itemTotalPrice: Int,
                    val mainImg: String,
                    val type: Int
                ) {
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
    }
}

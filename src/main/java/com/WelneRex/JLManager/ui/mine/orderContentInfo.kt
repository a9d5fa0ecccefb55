/*
 * Immutable data classes describe a response envelope (status, message and success flag) around
 * one order's content: classified goods, plan orders grouped by medical center, products grouped
 * by organ and type, and a total price. They hold values only, so equals, copy and toString come
 * from the declared fields.
 */
package com.WelneRex.JLManager.ui.mine

data class orderContentInfo(
    val `data`: Data,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    /**
     * Nothing here derives totalPrice from the three lists; it is stored as given.
     */
    data class Data(
        val goodsClassifyInfos: List<GoodsClassifyInfo>,
        val medicalPlanOrderDtos: List<MedicalPlanOrderDto>,
        val productList: List<Product>,
        val totalPrice: Double
    ) {
        data class GoodsClassifyInfo(
            val classifyTypeName: String,
            val typeInfos: List<TypeInfo>
        ) {
            /**
             * Unit and total prices are separate stored fields, and none of them is computed from
             * num.
             */
            data class TypeInfo(
                val goodsName: String,
                val goodsPrice: Double,
                val goodsTotalPrice: Double,
                val num: Int,
                val price: Double,
                val totalPrice: Double
            )
        }

        data class MedicalPlanOrderDto(
            val medicalCenterId: String,
            val medicalCenterName: String,
            val subsequentType: Int,
            val types: List<Type>
        ) {
            data class Type(
                val planTotalPrice: Double,
                val price: Double,
                val projectDesc: String,
                val projectExplain: String,
                val projectIcon: String,
                val projectId: String,
                val projectName: String,
                val projectNum: Int
            )
        }

        data class Product(
            val details: List<Detail>,
            val organ: String,
            val type: String
        ) {
            /**
             * Each Detail carries its own orderId and orderSn, so one Product can hold items from
             * different orders.
             */
            data class Detail(
                val coverUrl: String,
                val goodsId: String,
                val goodsName: String,
                val id: String,
                val num: Int,
                val orderId: String,
                val orderSn: String,
                val price: Double
            )
        }
    }
}

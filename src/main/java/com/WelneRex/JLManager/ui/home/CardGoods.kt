/*
 * Models a response as nested immutable data classes: a status envelope holds categories, each
 * category holds plans, and each plan may carry a list of recommendation entries.
 */
package com.WelneRex.JLManager.ui.home

data class CardGoods(
    val `data`: List<Data>,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    data class Data(
        val classifyId: String,
        val classifyName: String,
        val planList: List<Plan>
    ) {
        data class Plan(
            val functionName: String,
            val funtionId: String,
            val planRecommendInfoList: List<PlanRecommendInfo>?
        ) {
            /**
             * Each entry repeats its parent's classify and function fields as plain values.
             */
            data class PlanRecommendInfo(
                val appId: String,
                val classifyId: String,
                val classifyName: String,
                val functionId: String,
                val functionName: String,
                val id: String,
                val jumpSource: Int,
                val labelList: List<String>,
                val pagePath: String,
                val planImg: String,
                val planName: String,
                val planPrice: Double,
                val planSales: Int,
                val recommendPlanId: String,
                val recommendType: Int,
                val sort: Int
            )
        }
    }
}

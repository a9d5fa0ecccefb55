/*
 * Pairs a card id with a recommended plan's id and recommendation type, without the plan's other
 * details.
 */
package com.WelneRex.JLManager.ui.home

data class PlanRecommendList(
    val planRecommend: PlanRecommend,
    val cardId: String
) {
    data class PlanRecommend(
        val recommendPlanId: String,
        val recommendType: Int
    )
}

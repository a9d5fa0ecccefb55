/*
 * Models a response envelope: a status code, message and success flag wrapping one Data record of
 * achievement amounts, customer counts and deal counts.
 */
package com.WelneRex.JLManager.ui.mine

data class MineOutside(
    val `data`: Data,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    /**
     * Amounts are Double and counts are Int; each Incr field pairs with the base field of the same
     * prefix, split into channel and direct figures.
     */
    data class Data(
        val achievementTotal: Double,
        val achievementTotalMonthIncr: Double,
        val achievementTotalTodayIncr: Double,
        val achievementTotalYesterdayIncr: Double,
        val channelAchievement: Double,
        val channelAchievementIncr: Double,
        val channelCustomerNum: Int,
        val channelCustomerNumIncr: Int,
        val channelDealNum: Int,
        val channelDealNumIncr: Int,
        val directAchievement: Double,
        val directAchievementIncr: Double,
        val directCustomerNum: Int,
        val directCustomerNumIncr: Int,
        val directDealNum: Int,
        val directDealNumIncr: Int
    )
}

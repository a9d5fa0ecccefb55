/*
 * Holds an immutable result made of a status code, message and success flag, plus a Data payload
 * of totals and first, second and third figures, each with an Incr counterpart.
 */
package com.WelneRex.JLManager.ui.mine

data class ChannelInfo(
    val `data`: Data,
    val msg: String,
    val status: Int,
    val success: Boolean
){
    /**
     * All 21 fields are non-null, so every value must be supplied; the three totals are Int, while
     * the per-level achievement figures are Double.
     */
    data class Data(
        val achievement: Int,
        val channelNum: Int,
        val customerNum: Int,
        val firstAchievement: Double,
        val firstAchievementIncr: Double,
        val firstChannel: Int,
        val firstChannelIncr: Int,
        val firstCustomerNum: Int,
        val firstCustomerNumIncr: Int,
        val secondAchievement: Double,
        val secondAchievementIncr: Double,
        val secondChannel: Int,
        val secondChannelIncr: Int,
        val secondCustomerNum: Int,
        val secondCustomerNumIncr: Int,
        val thirdAchievement: Double,
        val thirdAchievementIncr: Double,
        val thirdChannel: Int,
        val thirdChannelIncr: Int,
        val thirdCustomerNum: Int,
        val thirdCustomerNumIncr: Int
    )
}

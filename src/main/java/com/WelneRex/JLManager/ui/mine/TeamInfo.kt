/*
 * Immutable value holders that pair a status wrapper with nested team statistics; the data-class
 * declarations generate equality, hashCode, copy and toString.
 */
package com.WelneRex.JLManager.ui.mine

/**
 * The backticks let the property keep the name data; it is non-null, so a Data instance must be
 * supplied when building one.
 */
data class TeamInfo(
    val `data`: Data,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    /**
     * Achievement and the counts are Int, while the first and second achievement figures are
     * Double; each first and second value has a matching Incr field.
     */
    data class Data(
        val achievement: Int,
        val customerNum: Int,
        val firstAchievement: Double,
        val firstAchievementIncr: Double,
        val firstCustomerNum: Int,
        val firstCustomerNumIncr: Int,
        val firstTeam: Int,
        val firstTeamIncr: Int,
        val secondAchievement: Double,
        val secondAchievementIncr: Double,
        val secondCustomerNum: Int,
        val secondCustomerNumIncr: Int,
        val secondTeam: Int,
        val secondTeamIncr: Int,
        val teamNum: Int
    )
}

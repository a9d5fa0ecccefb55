/*
 * Holds a statistics response as immutable data: an outer wrapper with a status code, a message
 * and a success flag carries one Data object, which groups nine label and value pairs.
 */
package com.WelneRex.JLManager.ui.home

/**
 * All four properties are non-null, and nothing here checks that success agrees with status.
 */
data class HomeStatisticsInfo(
    val data: Data,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    /**
     * Every entry shares one shape but has its own type, so passing one count where another is
     * expected fails to compile.
     */
    data class Data(
        val shareCount: ShareCount,
        val shareCountToday: ShareCountToday,
        val signCount: SignCount,
        val visitCount: VisitCount,
        val visitCountToday: VisitCountToday,
        val visitedCustomerCount: VisitedCustomerCount,
        val visitedCustomerCountToday: VisitedCustomerCountToday,
        val tradeCustomerCount: TradeCustomerCount,
        val tradeCustomerCountToday: TradeCustomerCountToday
    ) {
        /**
         * The value is a String, so any numeric use needs parsing first, which can fail on
         * non-numeric text.
         */
        data class TradeCustomerCount(
            val label: String,
            val value: String
        )

        data class TradeCustomerCountToday(
            val label: String,
            val value: String
        )

        data class ShareCount(
            val label: String,
            val value: String
        )

        data class ShareCountToday(
            val label: String,
            val value: String
        )

        data class SignCount(
            val label: String,
            val value: String
        )

        data class VisitCount(
            val label: String,
            val value: String
        )

        data class VisitCountToday(
            val label: String,
            val value: String
        )

        data class VisitedCustomerCount(
            val label: String,
            val value: String
        )

        data class VisitedCustomerCountToday(
            val label: String,
            val value: String
        )
    }
}

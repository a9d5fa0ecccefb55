/*
 * Wraps a list of Data plan records with a status code, message and success flag; each record
 * carries classification, function, price, sales, labels and sort fields.
 */
package com.WelneRex.JLManager.ui.home

import java.util.ArrayList

data class CardProgramme(
    val data: List<Data>,
    val `msg`: String,
    val `status`: Int,
    val `success`: Boolean
) {
    /**
     * Only labelList is typed as a mutable java.util.ArrayList; the other lists use Kotlin's
     * read-only List.
     */
    data class Data(
        val appId: String,
        val classifyId: String,
        val classifyName: String,
        val functionId: String,
        val functionName: String,
        val id: String,
        val jumpSource: Int,
        val labelList: ArrayList<String>,
        val applicablePeopleLabelList: List<String>,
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

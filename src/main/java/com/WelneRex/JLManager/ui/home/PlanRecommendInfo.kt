/*
 * Carries one recommended plan's details as an immutable value that Java serialization can write
 * and read.
 */
package com.WelneRex.JLManager.ui.home

import java.io.Serializable

/**
 * labelList is the only nullable property; every other field must be supplied non-null.
 */
data class PlanRecommendInfo(
    val appId: String,
    val classifyId: String,
    val classifyName: String,
    val functionId: String,
    val functionName: String,
    val id: String,
    val jumpSource: Int,
    val labelList: List<String>?,
    val pagePath: String,
    val planImg: String,
    val planName: String,
    val planPrice: Double,
    val planSales: Int,
    val recommendPlanId: String,
    val recommendType: Int,
    val sort: Int
) : Serializable

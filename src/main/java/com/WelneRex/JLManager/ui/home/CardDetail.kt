/*
 * Holds a response envelope with a status, a message and a success flag, and a nested Data payload
 * that describes one card profile.
 */
package com.WelneRex.JLManager.ui.home

/**
 * Because this is a data class, equals, hashCode, toString and copy all use its four fields.
 */
data class CardDetail(
    val data: Data,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    /**
     * Only planRecommend, serviceCase and coordinate are var, so only these three can be replaced
     * after construction; every other field keeps the value it was built with.
     */
    data class Data(
        val address: String,
        val avatar: String,
        val backGround: String,
        val company: String,
        val customerNum: Int,
        val employeeId: String,
        val grade: Int,
        val id: String,
        val idea: String,
        val jiaLanInfo: String,
        val mobile: String,
        val name: String,
        var planRecommend: List<Good>,
        val resume: String,
        val satisfaction: Double,
        var serviceCase: List<ServiceCase>,
        val serviceContent: List<ServiceContent>,
        val shareCard: Boolean,
        val shareGrade: Boolean,
        val shareMobile: Boolean,
        val shareWechat: Boolean,
        val visitNum: Int,
        val cardImg: String,
        val position: String,
        val wechat: String,
        val planRecommendInfoList: List<PlanRecommendInfo>,
        var coordinate: String
    )
}

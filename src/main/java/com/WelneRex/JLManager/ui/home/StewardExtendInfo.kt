/*
 * Models a response envelope whose data field holds one steward's extended information, alongside
 * msg, status and success.
 */
package com.WelneRex.JLManager.ui.home

/**
 * 管家扩展信息
 */
data class StewardExtendInfo(
    val `data`: Data,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    data class Data(
        val employeeId: String,
        val partnerGrade: Int,
        val stewardGrade: Int,
        val isAuth: Int,
        val stewardPosition: String, //职级
    )
}

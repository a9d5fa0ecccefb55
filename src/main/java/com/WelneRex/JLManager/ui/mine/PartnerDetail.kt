/*
 * Immutable response model for one partner profile: the nested Data holds the payload, beside a
 * message, status code and success flag.
 */
package com.WelneRex.JLManager.ui.mine

data class PartnerDetail(
    val `data`: Data,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    /**
     * All fields are non-nullable; gender, grades and type are plain integer codes.
     */
    data class Data(
        val age: Int,
        val avatar: String,
        val company: String,
        val employeeId: String,
        val gender: Int,
        val identity: String,
        val mobile: String,
        val name: String,
        val organization: String,
        val partnerGrade: Int,
        val partnerType: Int,
        val stewardGrade: Int
    )
}

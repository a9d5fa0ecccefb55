/*
 * Holds a page of team members, each with id, avatar, name, certification date, deal and invite
 * counts, and type and grade codes.
 */
package com.WelneRex.JLManager.ui.mine

data class TeamDetail(
    val `data`: Data,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    data class Data(
        val list: List<ListInfo>
    ) {
        /**
         * achievement is whole yuan: the partner screen reads it back with getIntExtra.
         */
        data class ListInfo(
            val achievement: Int,
            val avatar: String,
            val certifiedDate: String,
            val dealNum: Int,
            val employeeId: String,
            val inviteNum: Int,
            val name: String,
            val partnerGrade: Int,
            val partnerType: Int,
            val stewardGrade: Int
        )
    }
}

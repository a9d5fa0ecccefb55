package com.WelneRex.JLManager.ui.mine

/**
 * Like Teaminvitelist, but the page sits in pageInfo beside hideNum, the count of hidden members.
 */
data class Teaminvitelist2(
    val `data`: Data,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    data class Data(
        val hideNum: Int,
        val pageInfo: PageInfo
    ) {
        data class PageInfo(
            val list: List<ListInfo>
        ) {
            data class ListInfo(
                val achievement: Int,
                val avatar: String,
                val certifiedDate: String,
                val dealNum: Int,
                val inviteNum: Int,
                val name: String,
                val partnerGrade: Int,
                val partnerType: Int,
                val stewardGrade: Int
            )
        }
    }
}

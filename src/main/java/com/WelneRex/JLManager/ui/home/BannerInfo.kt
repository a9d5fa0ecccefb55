/*
 * Models a banner response: a status code, success flag and message wrapping a list of Data
 * entries, each describing one ad with its picture, link targets, timing strings and nested
 * parameter objects.
 */
package com.WelneRex.JLManager.ui.home

/**
 * The class does not tie success, status and msg to each other; callers must check them
 * themselves. The data list is non-null but may be empty.
 */
data class BannerInfo(
    val data: List<Data>,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    /**
     * Every property is non-null. One entry holds adUrl, iosUrl and miniAppParamVo together.
     */
    data class Data(
        val adId: String,
        val adIndex: Int,
        val adParam: String,
        val adParamVo: AdParamVo,
        val adPic: String,
        val adPositionId: String,
        val adStatus: Int,
        val adUrl: String,
        val checkJump: Int,
        val createId: String,
        val createTime: String,
        val endDate: String,
        val endTime: String,
        val iosUrl: String,
        val jumpType: Int,
        val miniAppParam: String,
        val miniAppParamVo: MiniAppParamVo,
        val needLogin: Int,
        val pageUrlId: String,
        val publicDate: String,
        val publicTime: String,
        val targetUser: Int,
        val title: String,
        val updateId: String,
        val updateTime: String,
        val viewCount: Int
    ) {
        data class AdParamVo(
            val contentId: String
        )

        data class EndTime(
            val hour: Int,
            val minute: Int,
            val nano: Int,
            val second: Int
        )

        /**
         * Groups the mini-app identifiers and URL for one entry.
         */
        data class MiniAppParamVo(
            val miniAppId: String,
            val miniAppUrl: String,
            val originalId: String
        )

        data class PublicTime(
            val hour: Int,
            val minute: Int,
            val nano: Int,
            val second: Int
        )
    }
}

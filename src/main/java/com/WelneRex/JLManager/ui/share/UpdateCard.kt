/*
 * Immutable record pairing a status code, message and success flag with a nested Data value
 * holding a card's fields; both are data classes, so equality, copy and component functions come
 * from their constructor properties.
 */
package com.WelneRex.JLManager.ui.share

data class UpdateCard(
    val `data`: Data,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    /**
     * Every property is non-null and has no default, so constructing Data needs all twenty-three
     * values supplied.
     */
    data class Data(
        val approveStatus: Int,
        val cardImg: String,
        val createId: String,
        val createTime: String,
        val customerNum: Int,
        val employeeId: String,
        val employeeType: Int,
        val grade: Int,
        val id: String,
        val idea: String,
        val planRecommend: String,
        val refuseReason: String,
        val resume: String,
        val satisfaction: Double,
        val serviceCase: String,
        val serviceContent: String,
        val shareCard: Boolean,
        val shareGrade: Boolean,
        val shareMobile: Boolean,
        val shareWechat: Boolean,
        val updateId: String,
        val updateTime: String,
        val wechat: String
    )
}

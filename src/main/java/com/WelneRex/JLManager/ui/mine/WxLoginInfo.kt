/*
 * Holds a login response: a numeric status, a message and a success flag around one user record.
 * Every property is a non-null val with no default.
 */
package com.WelneRex.JLManager.ui.mine

data class WxLoginInfo(
    val `data`: Data,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    /**
     * One user record. Only sex, status and type are integers; ids, times and tokens are all kept
     * as strings.
     */
    data class Data(
        val appleId: String,
        val avatar: String,
        val codeImg: String,
        val createId: String,
        val createTime: String,
        val customerId: String,
        val deptId: String,
        val id: String,
        val mobile: String,
        val name: String,
        val nickName: String,
        val openId: String,
        val orgId: String,
        val password: String,
        val positionId: String,
        val refreshToken: String,
        val salt: String,
        val sex: Int,
        val status: Int,
        val token: String,
        val type: Int,
        val unionId: String,
        val updateId: String,
        val updateTime: String,
        val username: String,
        val workNum: String
    )
}

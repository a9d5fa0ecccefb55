/*
 * Holds the same activity and customer shape as SignUserInfo.Data, without the status, message and
 * success wrapper. Its nested classes are separate types, so values cannot be passed between the
 * two without copying them field by field.
 */
package com.WelneRex.JLManager.ui.jlActivity

//活动签到 用户信息
data class SignUsers(
    val activeTime: String,
    val activityStatus: Int,
    val address: String,
    val customerList: List<Customer>,
    val id: String,
    val name: String,
    val sponsor: String
){
    data class Customer(
        val customerMobile: String,
        val customerName: String,
        val enrollTime: String,
        val enroller: String,
        val expenses: String,
        val fields: List<Field>,
        val guestCode: String,
        val signer: String
    )
    {
        data class Field(
            val name: String,
            val value: String
        )
    }
}

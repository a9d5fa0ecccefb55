/*
 * Holds an activity sign-in result as nested immutable values: an outer record with status,
 * message and success flag wraps one activity, which lists its customers. Every property is
 * non-null, so each value must be present when an instance is built.
 */
package com.WelneRex.JLManager.ui.jlActivity

//活动签到 用户信息
data class SignUserInfo(
    val `data`: Data,
    val msg: String,
    val status: Int,
    val success: Boolean
){
    data class Data(
        val activeTime: String,
        val activityStatus: Int,
        val address: String,
        val customerList: List<Customer>,
        val id: String,
        val name: String,
        val sponsor: String
    )
    {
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
            /**
             * Each customer keeps extra details as a list of name/value pairs, so their number can
             * vary without adding properties.
             */
            data class Field(
                val name: String,
                val value: String
            )
        }
    }
}

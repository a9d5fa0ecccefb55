/*
 * Holds a response with status, success flag, message and a list of groups, each pairing a letter
 * string with its customers.
 */
package com.WelneRex.JLManager.ui.home

data class LetterCustomerList(
    val data: List<Data>,
    val msg: String,
    val status: Int,
    val success: Boolean
){
    data class Data(
        val customers: List<Customer>,
        val letter: String
    ){
        /**
         * Six fields are var and can be reassigned later; data class equals and hashCode use every
         * field, so such a change alters both.
         */
        data class Customer(
            val belongClassify: String,
            var birthday: String,
            var classifyName: List<String>,
            val customerId: String,
            var customerName: String,
            val customerStatus: Int,
            val interactCount: Int,
            var labelList: List<String>,
            val labels: String,
            val lastVisitTime: String,
            val lastVisitType: Int,
            val presalesStewardId: String,
            val reachCustomerCount: Int,
            var remarkPhone: String,
            val retransmitCount: Int,
            var sex: Int,
            val wechatHead: String,
            val wechatName: String
        )
    }
}

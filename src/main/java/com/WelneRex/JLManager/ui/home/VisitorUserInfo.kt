/*
 * Models a response envelope whose data field is a list of visitor customers, each a Data record
 * of profile, label and visit details.
 */
package com.WelneRex.JLManager.ui.home

data class VisitorUserInfo(
    val `data`: List<Data>,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    /**
     * Labels are held twice, as the single labels String and as labelList, and nothing here keeps
     * the two consistent.
     */
    data class Data(
        val belongClassify: String,//分类
        val birthday: String,
        val classifyName: List<String>,
        val customerId: String,
        val customerName: String,
        val customerStatus: Int,
        val interactCount: Int,
        val labelList: List<String>,
        val labels: String,//标签
        val lastVisitTime: String,//最后访问时间
        val lastVisitType: Int,
        val presalesStewardId: String,
        val reachCustomerCount: Int,
        val remarkPhone: String,
        val retransmitCount: Int,
        val sex: Int,
        val wechatHead: String,//头像
        val wechatName: String//微信名称
    )
}

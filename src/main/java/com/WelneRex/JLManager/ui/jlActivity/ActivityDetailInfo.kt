/*
 * Models one activity-detail result as nested value types: an outer envelope holds a message, a
 * numeric status and a success flag, and wraps a Data record that holds lists of ExtendedField,
 * FormField and Staff records. Every class is a Kotlin data class, so equality, hashing, copy and
 * toString come from the declared properties. No parameter is nullable or defaulted, so every
 * field must be supplied when an instance is built.
 */
package com.WelneRex.JLManager.ui.jlActivity

data class ActivityDetailInfo(
    val data: Data,
    val msg: String,
    val status: Int,
    val success: Boolean) {

        /**
         * Only coordinate is declared var, so it is the one property that can be reassigned after
         * construction; every other property is read-only.
         */
        data class Data(
            val activeTimeDate: String,
            val activityDetail: String,
            val activityObject: Int,
            val activityStatus: Int,
            val address: String,
            val brief: String,
            val coverImage: String,
            val enrollEndTime: String,
            val enrollNum: Int,
            val enrollNumber: Int,
            val enrollStartTime: String,
            val expenses: Double,
            val extendedFieldList: List<ExtendedField>,
            val formFieldList: List<FormField>,
            val id: String,
            val shareUrl: String,//分享路径
            val sponsor: String,// 主办方
            val isEnroll: Boolean,
            val locationAddress: String,
            val name: String,
            val mobile: String,
            var coordinate: String,
            val staffs: List<Staff>,
            val type: Int) {

            data class ExtendedField(
                val name: String,
                val value: String)

            /**
             * Because value is typed Any, its runtime type is left open, and callers must check or
             * cast it before use.
             */
            data class FormField(
                val name: String,
                val value: Any)

            /**
             * createId, customerId and openId are typed Any but, like every other field here,
             * cannot be null.
             */
            data class Staff(
                val actualPassword: String,
                val appleId: String,
                val avatar: String,
                val codeImg: String,
                val createId: Any,
                val createTime: String,
                val customerId: Any,
                val deptId: String,
                val id: String,
                val logoutStatus: Int,
                val mobile: String,
                val name: String,
                val nickName: String,
                val openId: Any,
                val orgId: String,
                val password: String,
                val positionId: String,
                val salt: String,
                val sex: Int,
                val status: Int,
                val type: Int,
                val unionId: String,
                val updateId: String,
                val updateTime: String,
                val username: String,
                val workNum: String)
        }

}

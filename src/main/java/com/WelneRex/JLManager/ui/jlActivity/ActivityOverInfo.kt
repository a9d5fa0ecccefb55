/*
 * Holds one response as immutable values: a status code, a message and a success flag, plus a list
 * of nested activity records. Because both types are data classes, they get value-based equality,
 * copy and destructuring.
 */
package com.WelneRex.JLManager.ui.jlActivity

/**
 * Backticks let the soft keyword data serve as a property name, and an empty list is an accepted
 * value.
 */
data class ActivityOverInfo(
    val `data`: List<Data>,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    /**
     * Each record keeps its dates and times as strings, so any parsing or ordering of them happens
     * outside this class.
     */
    data class Data(
        val activeTimeDate: String,
        val activeTimeHour: String,
        val activityCode: String,
        val activityDetail: String,
        val activityObject: Int,
        val activityStatus: Int,
        val address: String,
        val brief: String,
        val coordinate: String,
        val coverImage: String,
        val createId: String,
        val createTime: String,
        val customerEnrollType: Int,
        val enrollEndTime: String,
        val enrollNumber: Int,
        val enrollStartTime: String,
        val expenses: Int,
        val extendedFields: String,
        val formFields: String,
        val id: String,
        val isFeedBack: Boolean,
        val locationAddress: String,
        val mobile: String,
        val name: String,
        val signEndTime: String,
        val signStartTime: String,
        val sponsor: String,
        val staff: String,
        val stewardEnrollType: Int,
        val type: Int,
        val updateId: Int,
        val updateTime: String
    )
}

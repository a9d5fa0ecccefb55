/*
 * Immutable response holder: a status and message envelope wrapping one record of the last viewed
 * course, its sub-course position and viewing progress.
 */
package com.WelneRex.JLManager.ui.college

data class CollegeHistoryInfo(
    val data: Data,
    val msg: String,
    val status: Int,
    val success: Boolean
){
    data class Data(
         val classFormat:Int,//课程类型
         val courseMainId:String,//课程ID
         val courseSubId:String,//子课程ID
         val index:Int,//第几个子课程
         val lastViewCourseName:String,//课程名称
         val lastViewSchedule:Double//当前的进度
    )
}

/*
 * Immutable response holder nested three levels deep: an envelope holds a list of categories, and
 * each category carries its own list of courses.
 */
package com.WelneRex.JLManager.ui.college

data class CollegeInfo(
    val data: List<Data>,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    data class Data(
        val classifyId: String,//细分课程ID
        val classifyName: String,//细分课程名称
        val courseInfoList: List<CourseInfo>
    ) {
        /**
         * One course entry; classFormat has the same name and Int type as in
         * CollegeHistoryInfo.Data.
         */
        data class CourseInfo(
            val classFormat: Int,//课程类型
            val classType: Int,
            val courseNum: Int,//课程数量
            val coverUrl: String,//图片Url
            val id: String,//课程ID
            val introduce: String,//简介
            val isDelete: Int,
            val learningNum: Int,
            val status: Int,
            val title: String//课程名称
        )
    }
}

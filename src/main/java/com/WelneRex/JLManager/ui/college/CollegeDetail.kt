/*
 * Holds a college course's detail as nested data classes: an envelope with status fields wraps one
 * Data record, which lists its CourseDetail entries and one LastViewRecord. Data classes take
 * equals, hashCode and copy from all constructor properties.
 */
package com.WelneRex.JLManager.ui.college

/**
 * The outer envelope sets success, status and msg beside the payload, and nothing here checks that
 * they agree with it.
 */
data class CollegeDetail(
    val `data`: Data,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    /**
     * createName and learnningSchedule are typed Any, so callers must cast them before use.
     */
    data class Data(
        val classFormat: Int,
        val classType: Int,
        val classifyId: String,
        val classifyName: String,
        val courseDetailList: List<CourseDetail>,
        val courseNum: Int,
        val coverUrl: String,
        val createId: String,
        val createName: Any,
        val createTime: String,
        val id: String,
        val introduce: String,
        val isDelete: Int,
        val lastViewRecord: LastViewRecord,
        val learningNum: Int,
        val learnningSchedule: Any,
        val status: Int,
        val studiedCourseNum: Int,
        val title: String,
        val updateId: String,
        val updateTime: String
    ) {
        /**
         * learnningSchedule is the only var in these classes, so an entry's progress can change in
         * place, and that change also changes its equals and hashCode.
         */
        data class CourseDetail(
            val classFormat: Int,
            val courseContent: String,
            val courseId: String,
            val coverUrl: String,
            val id: String,
            val index: Int,
            var learnningSchedule: Double,
            val subTitle: String,
            val videoId: String,
            val learningNum: Int,
            val videoTime: Int,
            val videoUrl: String
        )

        /**
         * Records where viewing last stopped, by index, the sub and main ids and a schedule value.
         */
        data class LastViewRecord(
            val lastViewCourseName: String,
            val lastViewSchedule: Double,
            val index: Int,
            val courseSubId: String,
            val classFormat: Int,
            val courseMainId: String
        )
    }
}

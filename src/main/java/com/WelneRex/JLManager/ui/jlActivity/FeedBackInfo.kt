/*
 * Immutable value holders pairing a status code, message and success flag with one nested record
 * of activity feedback.
 */
package com.WelneRex.JLManager.ui.jlActivity

data class FeedBackInfo(
    val `data`: Data,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    /**
     * Ids and timestamps are kept as plain strings; type is the only numeric field.
     */
    data class Data(
        val activityId: String,
        val activityPicture: String,
        val content: String,
        val createId: String,
        val createTime: String,
        val id: String,
        val type: Int,
        val updateId: String,
        val updateTime: String
    )
}

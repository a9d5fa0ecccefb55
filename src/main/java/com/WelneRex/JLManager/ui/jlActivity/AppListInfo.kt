/*
 * Holds a page of activities for the list screen, each with time, address, sponsor, cover, status
 * codes and enrolment figures.
 */
package com.WelneRex.JLManager.ui.jlActivity

data class AppListInfo(
    val `data`: Data,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    data class Data(
        val list: List<ListInfo>
    ) {
        /**
         * enrollNumber is the cap on enrolments; 0 means no cap.
         */
        data class ListInfo(
            val activeTimeDate: String,
            val activityObject: Int,
            val activityStatus: Int,
            val address: String,
            val coverImage: String,
            val enrollNum: Int,
            val enrollNumber: Int,
            val id: String,
            val name: String,
            val sponsor: String
        )
    }
}

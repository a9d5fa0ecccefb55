/*
 * Holds the activities tied to the user. Each has its time, audience and status codes, cover, id,
 * name and the customers enrolled in it.
 */
package com.WelneRex.JLManager.ui.jlActivity

data class ActivityMineInfo(
    val `data`: Data,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    data class Data(
        val list: List<ListInfo>
    ) {
        /**
         * customerList holds every enrolment of this activity, each with contact details, enrol
         * time and signStatus.
         */
        data class ListInfo(
            val activeTime: String,
            val activityObject: Int,
            val activityStatus: Int,
            val coverImage: String,
            val customerList: List<Customer>,
            val id: String,
            val name: String
        ) {
            /**
             * An enrolment; a non-empty employeeId marks the steward's own.
             */
            data class Customer(
                val customerHeadImg: String,
                val customerMobile: String,
                val customerName: String,
                val employeeId: String,
                val enrollTime: String,
                val signStatus: Int
            )
        }
    }
}

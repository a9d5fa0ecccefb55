package com.WelneRex.JLManager.utils

/**
 * A customer's examination entry as the letter list gives it; only the fields the edit dialog reads.
 */
class LetterExamineRsp {
    class DataPage {
        data class Entry(
            val openId: String?,
            val examine_name: String?,
            val examine_gender: Int?,
            val examine_get_report_date: String?,
            val customerPhone: String?
        )
    }
}

/*
 * Holds a status, message and success envelope around one page of enrollment records; these data
 * classes carry values only, with generated equals, copy and toString.
 */
package com.WelneRex.JLManager.ui.jlActivity

/**
 * Every property is non-null and has no default, so each must be supplied on construction.
 */
data class ActivityUserInfo(
    val `data`: Data,
    val msg: String,
    val status: Int,
    val success: Boolean
){
    /**
     * startRow, endRow and total are Strings while the page numbers are Ints, so arithmetic on
     * them needs a conversion first.
     */
    data class Data(
        val endRow: String,
        val hasNextPage: Boolean,
        val hasPreviousPage: Boolean,
        val isFirstPage: Boolean,
        val isLastPage: Boolean,
        val isEnroll: Boolean,
        val list: List<ListInfo>,
        val navigateFirstPage: Int,
        val navigateLastPage: Int,
        val navigatePages: Int,
        val navigatepageNums: Any,
        val nextPage: Int,
        val pageNum: Int,
        val pageSize: Int,
        val pages: Int,
        val prePage: Int,
        val size: Int,
        val startRow: String,
        val total: String
    ){
        /**
         * The Any-typed enrollInfo and signTime, and the items of fieldList, need runtime type
         * checks before use.
         */
        data class ListInfo(
            val customerHeadImg: String,
            val customerMobile: String,
            val customerName: String,
            val enrollInfo: Any,
            val enrollTime: String,
            val enroller: String,
            val enrollerType: Int,
            val expenses: String,
            val fieldList: List<Any>,
            val guestCode: String,
            val id: String,
            val inviter: String,
            val lookDetail: Boolean,
            val payStatus: Int,
            val payer: String,
            val employeeId: String,
            val signStatus: Int,
            val signTime: Any,
            val signType: Int,
            val signer: String
        )
    }
}

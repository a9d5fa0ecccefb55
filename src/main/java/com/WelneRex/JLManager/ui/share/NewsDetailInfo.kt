/*
 * Models a paged news response as nested immutable data classes. The outer envelope carries a
 * status code, success flag and message; Data holds paging counters and the current page's items;
 * each ListInfo describes one news entry; each Reference describes one cited document. The classes
 * have no behavior beyond generated equality, copy and toString, so callers handle any ordering or
 * validation.
 */
package com.WelneRex.JLManager.ui.share

data class NewsDetailInfo(
    val data: Data,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    /**
     * startRow, endRow and total are Strings while the page counters are Int, so arithmetic on
     * them needs a conversion first.
     */
    data class Data(
        val endRow: String,
        val hasNextPage: Boolean,
        val hasPreviousPage: Boolean,
        val isFirstPage: Boolean,
        val isLastPage: Boolean,
        val list: List<ListInfo>,
        val navigateFirstPage: Int,
        val navigateLastPage: Int,
        val navigatePages: Int,
        val navigatepageNums: List<Int>,
        val nextPage: Int,
        val pageNum: Int,
        val pageSize: Int,
        val pages: Int,
        val prePage: Int,
        val size: Int,
        val startRow: String,
        val total: String
    ) {
        /**
         * Fields typed Any carry no compile-time type, so readers must check or cast them, and
         * label is the only nullable String field.
         */
        data class ListInfo(
            val audioVideoTime: Int,
            val audioVideoTimeFormat: Any,
            val audioVideoUrl: String,
            val content: String,
            val coverUrl: String,
            val createId: String,
            val createName: String,
            val createTime: String,
            val desc: String,
            val introduce: String,
            val label: String?,
            val labels: List<String>,
            val miniProgramPort: Any,
            val newsId: String,
            val newsIndex: Int,
            val newsStatus: Int,
            val newsType: Int,
            val newsTypeList: Any,
            val orderedRule: Any,
            val pageNum: Int,
            val pageSize: Int,
            val plate: Any,
            val recommended: Any,
            val reference: String,
            val references: List<Reference>,
            val shareActualCount: Any,
            val shareCount: Int,
            val sharePic: Any,
            val shareUrl: String,
            val source: Any,
            val stewardPort: Any,
            val stewardStatus: Any,
            val terminal: String,
            val title: String,
            val treatment: String,
            val viewActualCount: Int,
            val viewCount: Int
        ) {
            data class Reference(
                val docId: String,
                val docTitle: String,
                val literatureUrl: String,
                val resFile: String
            )
        }
    }
}

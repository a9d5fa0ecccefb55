/*
 * Models a paged news response as nested data classes: the envelope holds status, message and
 * success flag, Data holds page bookkeeping and the item list, and each ListInfo item holds its
 * references.
 */
package com.WelneRex.JLManager.ui.share

data class NewsInfo(
    val data: Data,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    /**
     * endRow, startRow and total are Strings while the other counters are Int, so arithmetic on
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
         * As a data class, changing the var fields shareCount, viewCount or shareUrl changes
         * equals and hashCode, so an item used as a hash key is lost after such an update.
         */
        data class ListInfo(
            val audioVideoUrl: String,
            val coverUrl: String,
            val createName: String,
            val createTime: String,
            val introduce: String,
            val label: String?,
            val labels: List<String>,
            val miniProgramPort: Int,
            val newsId: String,
            val newsIndex: Int,
            val newsStatus: Int,
            val newsType: Int,
            val recommended: Int,
            val references: List<Reference>,
            val shareActualCount: Int,
            var shareCount: Int,
            val sharePic: String,
            val stewardPort: Int,
            val stewardStatus: Int,
            val title: String,
            val treatment: String,
            val viewActualCount: Int,
            var viewCount: Int,
            var shareUrl: String,
            val authorAvatarUrl: String? = null,
            val authorName: String? = null,
            val barCodePicture: String? = null
        ) {
            /**
             * Every field is a non-null String without a default, so each must be supplied.
             */
            data class Reference(
                val docId: String,
                val docTitle: String,
                val literatureUrl: String,
                val resFile: String
            )
        }
    }
}

package com.WelneRex.JLManager.ui.mine

/**
 * Shares and collections of every kind come in this one list; each adapter reads the fields of
 * its own kind. label is a JSON array in a string.
 */
data class ShareList(
    val `data`: Data,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    data class Data(
        val list: List<ListInfo>?,
        val size: Int
    ) {
        data class ListInfo(
            val activeTimeDate: String,
            val activityObject: Int,
            val activityStatus: Int,
            val address: String,
            val backgroundPicture: String,
            val contentId: String,
            val coverImage: String,
            val coverUrl: String,
            val createTime: String,
            val discountPrice: Double,
            val enrollNum: Int,
            val enrollNumber: Int,
            val extendDocuments: String,
            val goodsName: String,
            val id: String,
            val isDelete: Int,
            val label: String,
            val name: String,
            val posterImg: String,
            val sales: Int,
            val source: String,
            val sponsorName: String,
            val title: String,
            val visitedCount: Int
        )
    }
}

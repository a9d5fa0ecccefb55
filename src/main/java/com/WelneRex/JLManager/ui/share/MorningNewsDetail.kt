/*
 * Nests one news item, with its list of references, inside an envelope carrying a message, a
 * status code and a success flag.
 */
package com.WelneRex.JLManager.ui.share

data class MorningNewsDetail(
    val data: Data,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    /**
     * Only mark and represent are var, so they can change after construction; as
     * primary-constructor properties they still count in equals, hashCode and copy.
     */
    data class Data(
        val audioVideoUrl: String,
        val backgroundPicture: String,
        val channelName: String,
        val content: String,
        val extendDocuments: String,
        val img: String,
        val publicTime: String,
        val references: List<Reference>,
        val shareUrl: String,
        val source: String,
        val title: String,
        var mark:Int,
        var represent:String,
        val viewActualCount: Int
    ) {
        data class Reference(
            val docId: String,
            val docTitle: String,
            val fileType: Int,
            val literatureUrl: String,
            val resFile: String
        )
    }
}

package com.WelneRex.JLManager.ui.jlActivity

data class FeedbackListInfo(
    val `data`: Data,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    /**
     * goodNum and badNum count all feedback of the activity; the page of entries is in
     * feedbackVoList, the activity photos in pictures.
     */
    data class Data(
        val badNum: Int,
        val feedbackVoList: FeedbackVoList,
        val goodNum: Int,
        val pictureNum: Int,
        val pictures: List<PictureList>
    ) {
        data class FeedbackVoList(
            val list: List<ListInfo>
        ) {
            data class ListInfo(
                val activityPictures: List<PictureList>,
                val content: String,
                val createName: String,
                val createTime: String,
                val headImg: String
            )
        }
    }
}

/*
 * Holds a response with a status code, message, success flag and a list of classified entries,
 * each carrying its own list of labels.
 */
package com.WelneRex.JLManager.ui.home

data class ContentAddInfos (
    val `data`: List<Data>,
    val msg: String,
    val status: Int,
    val success: Boolean
){
    /**
     * totalNum is passed in separately, and nothing here ties it to the size of cmsLabelList.
     */
    data class Data(
        val classifyName: String,
        val cmsLabelList: List<CmsLabel>,
        val createId: String,
        val createName: String,
        val createTime: String,
        val id: String,
        val totalNum: Int,
        val type: Int,
        val updateId: String,
        val updateName: String,
        val updateTime: String
    ){
        /**
         * Status is the only mutable field, so changing it after construction also changes this
         * label's equals and hashCode results.
         */
        data class CmsLabel(
            val classifyId: String,
            val createId: String,
            val createTime: String,
            val labelIcon: String,
            val labelId: String,
            val labelName: String,
            var Status: Boolean,
            val labelType: Int,
            val remark: String,
            val updateId: String,
            val updateTime: String
        )
    }
}

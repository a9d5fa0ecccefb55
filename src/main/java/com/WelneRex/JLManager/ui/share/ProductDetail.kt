/*
 * Holds a product detail response as nested immutable data classes: an envelope with a status, a
 * success flag and a message wraps one product record, which lists its people labels.
 */
package com.WelneRex.JLManager.ui.share

/**
 * Kotlin generates equals, hashCode, toString and copy from these constructor properties, and none
 * of the properties accepts null.
 */
data class ProductDetail(
    val `data`: Data,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    /**
     * goodsNum and newGoodsNum are typed Any, so callers must cast them before using them as
     * numbers.
     */
    data class Data(
        val appId: String,
        val createId: String,
        val createTime: String,
        val descript: String,
        val detailsImgs: List<String>,
        val discountPrice: Double,
        val forPeoples: String,
        val goodsName: String,
        val goodsNum: Any,
        val goodsTypeId: String,
        val headerImgs: List<String>,
        val id: String,
        val introduce: String,
        val isDelete: Int,
        val jumpSource: Int,
        val newGoodsNum: Any,
        val offShelf: Int,
        val originalPrice: Double,
        val pagePath: String,
        val peopleLabels: List<PeopleLabel>,
        val sales: Int,
        val seriesId: String,
        val seriesName: String,
        val shareUrl: String,
        val treatment: String,
        val unit: String,
        val updateId: String,
        val updateTime: String
    ) {
        /**
         * Two labels are equal when all nine fields match.
         */
        data class PeopleLabel(
            val createId: String,
            val createTime: String,
            val labelIcon: String,
            val labelId: String,
            val labelName: String,
            val labelType: Int,
            val remark: String,
            val updateId: String,
            val updateTime: String
        )
    }
}

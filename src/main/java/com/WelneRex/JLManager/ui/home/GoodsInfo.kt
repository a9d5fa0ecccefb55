/*
 * Models a response envelope that wraps a list of goods records together with a message, a numeric
 * status and a success flag, each record being a nested immutable data class.
 */
package com.WelneRex.JLManager.ui.home

/**
 * Nothing here ties status to success, so callers have to check each one on its own.
 */
data class GoodsInfo(

    val `data`: List<Data>,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    /**
     * Every field is non-null with no default, so all of them must be supplied at construction.
     * Prices are held as Double, and flags such as isDelete, isNew and offShelf are Int rather
     * than Boolean.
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
        val goodsNum: Int,
        val goodsTypeId: String,
        val goodsTypeName: String,
        val headerImgs: List<String>,
        val id: String,
        val introduce: String,
        val isDelete: Int,
        val isNew: Int,
        val jumpSource: Int,
        val mainImg: String,
        val newGoodsNum: Int,
        val offShelf: Int,
        val originalPrice: Double,
        val pagePath: String,
        val peopleLabels: List<peopleLabelsItem>,
        val sales: Int,
        val seriesId: String,
        val seriesName: String,
        val shareUrl: String,
        val treatment: String,
        val unit: String,
        val updateId: String,
        val updateTime: String
    )
}

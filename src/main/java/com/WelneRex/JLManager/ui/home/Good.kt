package com.WelneRex.JLManager.ui.home

import java.io.Serializable

/**
 * 商品
 * 名称
 * 钱
 * 销量
 * 标签
 * 商品头图
 */
data class Good(
    val appId: String,
    val createId: String,
    val createTime: String,
    val descript: Any,
    val discountPrice: Double,
    val forPeoples: String,
    val goodsName: String,
    val seriesName: String,
    val goodsTypeId: String,
    val goodsTypeName: String,
    val id: String,
    val img: String,
    val introduce: Any,
    val isDelete: Int,
    val isSelect: Boolean,
    val jumpSource: Int,
    val label: List<String>,
    val offShelf: Int,
    val originalPrice: Double,
    val pagePath: String,
    val sales: Int,
    val treatment: String,
    val unit: String,
    val updateId: String,
    val updateTime: String,
    val peopleLabels: List<peopleLabelsItem>,
    val headerImgs: List<String>,
    var isCheck: Boolean // 是否选中
) : Serializable

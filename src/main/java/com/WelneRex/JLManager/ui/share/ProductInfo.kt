/*
 * Immutable nested data classes hold one product-list response: a status envelope wraps a Data
 * page, the page holds ListInfo products, and each product holds PeopleLabel entries. They carry
 * no logic beyond the members Kotlin generates for data classes.
 */
package com.WelneRex.JLManager.ui.share

data class ProductInfo(
    val data: Data,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    /**
     * Paging values stay as given: startRow, endRow and total are Strings, while the other counts
     * are Int; navigatepageNums is typed Any, so readers must cast it.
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
        val navigatepageNums: Any,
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
         * Prices are Doubles. isDelete, isNew and offShelf are Int flags, not Booleans, so no
         * value range is enforced here.
         */
        data class ListInfo(
            val appId: String,
            val createId: String,
            val createTime: String,
            val descript: String,
            val discountPrice: Double,
            val forPeoples: String,
            val goodsName: String,
            val goodsTypeId: String,
            val goodsTypeName: String,
            val id: String,
            val introduce: String,
            val isDelete: Int,
            val isNew: Int,
            val jumpSource: Int,
            val mainImg: String,
            val offShelf: Int,
            val originalPrice: Double,
            val pagePath: String,
            val sales: Int,
            val seriesName: String,
            val treatment: String,
            val unit: String,
            val updateId: String,
            val shareUrl: String,
            val updateTime: String,
            val applicablePeopleLabelList: List<String>,
            val peopleLabels: List<PeopleLabel>
        ) {
            /**
             * Each label keeps its own audit fields, separate from those of its product.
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
}

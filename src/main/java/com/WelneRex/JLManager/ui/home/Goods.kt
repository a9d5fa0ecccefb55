/*
 * Holds a nested result as data classes: a status envelope with a list of Data, each Data with its
 * Sery entries, and each Sery with an optional list of Good.
 */
package com.WelneRex.JLManager.ui.home

data class Goods(
    val `data`: List<Data>,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    /**
     * series is a var, so it can be replaced after construction.
     */
    data class Data(
        val createId: String,
        val createTime: String,
        val icon: String,
        val id: String,
        val isDelete: Int,
        var series: List<Sery>,
        val typeName: String,
        val updateId: String,
        val updateTime: String
    ) {
        /**
         * goods is nullable and a var, so callers must handle null as well as an empty list.
         */
        data class Sery(
            val createId: String,
            val createTime: String,
            var goods: List<Good>?,
            val goodsTypeId: String,
            val id: String,
            val isDelete: Int,
            val name: String,
            val updateId: String,
            val updateTime: String
        )
    }
}

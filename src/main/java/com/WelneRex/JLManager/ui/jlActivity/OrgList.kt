/*
 * Models a paged result of organization records as immutable nested data classes. The outer class
 * holds a status code, a message and a success flag around one Data value. Data carries the paging
 * fields plus the list of ListInfo records, and each record embeds a BelongArea. No code here
 * fills or validates these values.
 */
package com.WelneRex.JLManager.ui.jlActivity

data class OrgList(
    val data: Data,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    /**
     * The counts startRow, endRow and total are typed String while page numbers and sizes are Int,
     * so arithmetic across them needs a conversion first.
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
         * Every property is a non-null val; upmsDeptList is typed Any and must be type-checked
         * before use.
         */
        data class ListInfo(
            val address: String,
            val alias: String,
            val belongArea: BelongArea,
            val belongAreaId: String,
            val coordinate: String,
            val createId: String,
            val createTime: String,
            val defaultDocterName: String,
            val defaultDoctorId: String,
            val defaultKeeperId: String,
            val defaultKeeperName: String,
            val defaultManagerId: String,
            val defaultManagerName: String,
            val employeeId: String,
            val id: String,
            val imDefaultName: String,
            val manageArea: String,
            val manageAreaids: String,
            val name: String,
            val orgPhone: String,
            val parentId: String,
            val provinceCity: String,
            val provinceCitys: List<List<String>>,
            val updateId: String,
            val updateTime: String,
            val upmsDeptList: Any
        ) {
            /**
             * Nothing here keeps this area in step with the flat belongAreaId string in ListInfo.
             */
            data class BelongArea(
                val id: String,
                val level: Int,
                val name: String,
                val parentId: String
            )
        }
    }
}

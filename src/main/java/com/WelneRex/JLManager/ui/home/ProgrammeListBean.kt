/*
 * Holds a paged result as a tree of immutable Kotlin data classes with no behaviour of their own.
 * The outer class wraps a Data page, each page carries a list of ListInfo entries, and each entry
 * nests an ApproveDetail and a list of ProductPlanGoods, which nest further lists. Every property
 * is a non-null val, so a value is built whole through its constructor and changed only by copy.
 * Equality, hashing and toString use every constructor property, nested objects included.
 */
package com.WelneRex.JLManager.ui.home

/**
 * Top level of the tree: data holds the page itself, and msg, status and success sit beside it
 * without being checked against each other here.
 */
data class ProgrammeListBean (
    val data        : Data,
    val msg         : String,
    val status      : Int,
    val success     : Boolean

){
    /**
     * One page of results with its position fields. startRow, endRow and total are String while
     * the page numbers and counts are Int, so arithmetic across them needs a conversion first.
     */
    data class Data(
        val endRow          : String,
        val hasNextPage     : Boolean,
        val hasPreviousPage : Boolean,
        val isFirstPage     : Boolean,
        val isLastPage      : Boolean,
        val list            : List<ListInfo>,
        val navigateFirstPage: Int,
        val navigateLastPage: Int,
        val navigatePages   : Int,
        val navigatepageNums: List<Int>,
        val nextPage        : Int,
        val pageNum         : Int,
        val pageSize        : Int,
        val pages           : Int,
        val prePage         : Int,
        val size            : Int,
        val startRow        : String,
        val total           : String
    ){
        /**
         * One entry of the page's list. originalPlanId and updateName are typed Any, so they
         * accept any non-null value and callers must check its type before use. planPrice is a
         * Double, while counts and flags such as isNew, source and status are Int. approveStatus
         * here and approveStatus inside approveDetail are separate fields that nothing in this
         * code keeps equal.
         */
        data class ListInfo(
            val appId                   : String,
            val applyReason             : String,
            val approveDetail           : ApproveDetail,
            val approveStatus           : Int,
            val classifyId              : String,
            val classifyName            : String,
            val createName              : String,
            val createTime              : String,
            val functionId              : String,
            val functionName            : String,
            val id                      : String,
            val isNew                   : Int,
            val jumpSource              : Int,
            val labelList               : List<String>,
            val labels                  : String,
            val originalPlanId          : Any,
            val pagePath                : String,
            val planDetailImgList       : List<String>,
            val planImgList             : List<String>,
            val planIntroduce           : String,
            val planName                : String,
            val planPrice               : Double,
            val planSales               : Int,
            val applicablePeopleLabelList : List<String>,
            val productPlanGoodsList    : List<ProductPlanGoods>,
            val recommendStatus         : Int,
            val source                  : Int,
            val status                  : Int,
            val treatment               : String,
            val updateName              : Any
        ){
            // Nested detail for an entry. currentId and refuseReason are Any, and extend and
            // copySendEmployees are lists that may be empty.
            data class ApproveDetail(
                val approveId           :String,
                val approveStatus       :Int,
                val basicNo             :String,
                val bussinessId         :String,
                val copySendEmployees   : List<CopySendEmployee>,
                val creator             :String,
                val currentId           : Any,
                val extend              : List<Extend>,
                val refuseReason        : Any,
                val title               :String
            ){
                /**
                 * One element of the extend list, where order is an Int and reason is typed Any.
                 */
                data class Extend(
                    val createTime  :String,
                    val employee    :String,
                    val order       :Int,
                    val processId   :String,
                    val reason      : Any,
                    val status      :Int,
                    val type        :Int,

                    )
                /**
                 * One element of copySendEmployees. Every field is a String except logoutStatus,
                 * sex, status and type, which are Int.
                 */
                data class CopySendEmployee(
                    val actualPassword  :String,
                    val appleId         :String,
                    val avatar          :String,
                    val codeImg         :String,
                    val createId        :String,
                    val createTime      :String,
                    val customerId      :String,
                    val deptId          :String,
                    val id              :String,
                    val logoutStatus    :Int,
                    val mobile          :String,
                    val name            :String,
                    val nickName        :String,
                    val openId          :String,
                    val orgId           :String,
                    val password        :String,
                    val positionId      :String,
                    val salt            :String,
                    val sex             :Int,
                    val status          :Int,
                    val type            :Int,
                    val unionId         :String,
                    val updateId        :String,
                    val updateTime      :String,
                    val username        :String,
                    val workNum         :String
                )
            }

            // One goods row of an entry. itemTotalPrice is an Int while ListInfo.planPrice is a
            // Double, so combining the two needs a conversion.
            data class ProductPlanGoods(
                val count               :Int,
                val goodsId             :String,
                val goodsLabels         : List<GoodsLabel>,
                val goodsName           :String,
                val goodsTypeName       :String,
                val introduce           :String,
                val isChange            :Int,
                val itemTotalPrice      :Int,
                val mainImg             :String,
                val type                :Int

                ){
                /**
                 * One label of a goods row, with labelType an Int and every other field a String.
                 */
                data class GoodsLabel(
                    val createId            :String,
                    val createTime          :String,
                    val labelIcon           :String,
                    val labelId             :String,
                    val labelName           :String,
                    val labelType           :Int,
                    val remark              :String,
                    val updateId            :String,
                    val updateTime          :String
                )
            }
        }

    }
}

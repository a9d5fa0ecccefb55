package com.WelneRex.JLManager.ui.mine

data class OutsideDetail(
    val `data`: Data,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    data class Data(
        val list: List<ListInfo>
    ) {
        /**
         * One deal; type 1 marks a deal of a partner, whose avatar and name are shown too.
         */
        data class ListInfo(
            val amount: Double,
            val avatar: String,
            val createTime: String,
            val employeeAvatar: String,
            val employeeName: String,
            val name: String,
            val productName: String,
            val type: Int
        )
    }
}

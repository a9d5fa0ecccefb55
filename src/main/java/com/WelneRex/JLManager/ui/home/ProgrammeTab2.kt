/*
 * Models a response envelope whose list holds classification records, each with a name, creator
 * details and an integer plan count.
 */
package com.WelneRex.JLManager.ui.home

data class ProgrammeTab2(
        val data: List<Data>,
        val msg: String,
        val status: Int,
        val success: Boolean
) {
    data class Data(
            val classifyName: String,
            val createId: String,
            val createName: String,
            val createTime: String,
            val id: String,
            val planNum: Int
    )
}

/*
 * Models a response envelope (status code, success flag, message) whose list holds function
 * records with creator and updater ids, names and timestamps.
 */
package com.WelneRex.JLManager.ui.home

data class ProgrammeTab(
        val data: List<Data>,
        val msg: String,
        val status: Int,
        val success: Boolean
) {
    /**
     * All fields are non-nullable; updateName alone is typed Any rather than String.
     */
    data class Data(
            val createId: String,
            val createName: String,
            val createTime: String,
            val functionName: String,
            val id: String,
            val updateId: String,
            val updateName: Any,
            val updateTime: String
    )
}

/*
 * Models a response envelope with an Int status code, a success flag and a message, wrapping a
 * list of version records.
 */
package com.WelneRex.JLManager.ui.mine

data class AppVersionInfo(
    val data: List<Data>,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    /**
     * Nested, so callers name it AppVersionInfo.Data; its flag fields are Ints, not Booleans.
     */
    data class Data(
        val apkPath: String,
        val appType: Int,
        val classify: Int,
        val createTime: String,
        val currentVersion: String,
        val downloadPath: String,
        val forceUpdateFlag: Int,
        val id: String,
        val isOpenDownload: Int,
        val notifyStrategy: Int,
        val prevVersion: String,
        val versionInfo: String
    )
}

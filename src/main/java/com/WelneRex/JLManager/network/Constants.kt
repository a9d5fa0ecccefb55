package com.WelneRex.JLManager.network

/**
 * Keys of outside services.
 */
object Constants {
    /** WeChat app id, the one JLApp registers. */
    const val WX_APPID = "YOUR_WECHAT_APP_ID"
}

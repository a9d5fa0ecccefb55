package com.WelneRex.JLManager.utils

/**
 * App-wide keys and settings. The event_* values are the MessageEvent types.
 */
class Constants {
    companion object {
        /** WeChat app id, the one JLApp registers. */
        const val APP_ID = "YOUR_WECHAT_APP_ID"

        /** 0 release, 1 internal test, 2 test build. */
        const val appType = 0

        /** Mini program version opened by shares: 0 release, 1 test, 2 preview. */
        const val shareType = 0

        var stateInt = 0

        /** A share was sent. */
        const val event_Share = 100

        /** The share count of the item whose id is the message went up. */
        const val event_Share_Num = 101

        /** The read count of the item whose id is the message went up. */
        const val event_See_Num = 102

        /** The list named by the message is to reload. */
        const val event_Refresh = 103

        /** The city in the message was picked. */
        const val event_Address = 104

        /** WeChat returned the login code in the message. */
        const val event_WX = 105

        /** Show the forwarding records. */
        const val event_SX = 106

        /** Scroll the list to the top ("top"). */
        const val event_TAB = 107

        /** Messages were read. */
        const val event_Msg = 108
    }
}

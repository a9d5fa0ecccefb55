/*
 * Data class holding a tab string and a status flag, both reassignable.
 */
package com.WelneRex.JLManager.ui.share

data class ContentTabInfo(
    var tab: String,
    var status: Boolean
)

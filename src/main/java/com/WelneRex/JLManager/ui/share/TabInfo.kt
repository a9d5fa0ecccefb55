/*
 * Has the same result shape, but its payload is a list of plain strings.
 */
package com.WelneRex.JLManager.ui.share

data class TabInfo(
    val `data`: List<String>,
    val msg: String,
    val status: Int,
    val success: Boolean
)

/*
 * Immutable value pairing a string id with an integer type; equality compares both.
 */
package com.WelneRex.JLManager.ui.home

data class JsInfo(
    val id: String,
    val type: Int
)

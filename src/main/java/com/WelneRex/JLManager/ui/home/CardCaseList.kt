/*
 * Response model wrapping a mutable ServiceCase list with a status code, message and success flag.
 */
package com.WelneRex.JLManager.ui.home

data class CardCaseList(
    val `data`: MutableList<ServiceCase>,
    val msg: String,
    val status: Int,
    val success: Boolean
)

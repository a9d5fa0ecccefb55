/*
 * Pairs a ServiceCase list with a status code, message and success flag.
 */
package com.WelneRex.JLManager.ui.home

data class CaseInfo(
    val data: List<ServiceCase>,
    val `msg`: String,
    val `status`: Int,
    val `success`: Boolean
)

/*
 * Pairs a ServiceContent list with a status code, message and success flag.
 */
package com.WelneRex.JLManager.ui.home

data class CardTabInfo(
    val data: List<ServiceContent>,
    val `msg`: String,
    val `status`: Int,
    val `success`: Boolean
) {
 }

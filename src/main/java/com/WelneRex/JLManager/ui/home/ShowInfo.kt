/*
 * Wraps a nested Data payload alongside msg, status and success values.
 */
package com.WelneRex.JLManager.ui.home

data class ShowInfo(
	val `data`: Data,
	val msg: String,
	val status: Int,
	val success: Boolean
) {
	data class Data(
		val employeeId: String,
		val showCard: Int,
		val showPrice: Int
	)
}

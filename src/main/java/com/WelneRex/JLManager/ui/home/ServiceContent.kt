/*
 * Immutable data holder for one service content entry; Serializable, so Java serialization can
 * write and read it.
 */
package com.WelneRex.JLManager.ui.home

import java.io.Serializable

data class ServiceContent(
	val content: String,
	val createId: String,
	val createTime: String,
	val icon: String,
	val id: String,
	val sorting: Int,
	val status: Boolean,
	val title: String,
	val updateId: String,
	val updateTime: String
) :Serializable

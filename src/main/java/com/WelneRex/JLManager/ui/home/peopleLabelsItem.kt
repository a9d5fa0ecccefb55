/*
 * Describes one label by its name, icon and type, with creation and update audit fields.
 */
package com.WelneRex.JLManager.ui.home

data class peopleLabelsItem(
    val createId: String,
    val createTime: String,
    val labelIcon: String,
    val labelId: String,
    val labelName: String,
    val labelType: Int,
    val remark: String,
    val updateId: String,
    val updateTime: String
)

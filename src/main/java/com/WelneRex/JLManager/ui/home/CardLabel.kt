/*
 * Data classes model a response envelope with a status, message and success flag, whose payload
 * holds lists of labels and types with string identifiers and create and update metadata.
 */
package com.WelneRex.JLManager.ui.home

import java.util.ArrayList

data class CardLabel(
    val `data`: Data,
    val msg: String,
    val status: Int,
    val success: Boolean
){
    data class Data(
        var labels:ArrayList<Label>,
        var types:ArrayList<Type>
    ){

        data class Label(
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
        data class Type(
            val createId: String,
            val createTime: String,
            val id: String,
            val name: String,
            val updateId: String,
            val updateTime: String
        )
    }
}

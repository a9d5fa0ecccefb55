/*
 * Immutable value holders for a reply that wraps one nested Data record with a message, a numeric
 * status and a success flag; the types carry no logic beyond what data classes generate.
 */
package com.WelneRex.JLManager.ui.mine

/**
 * All four properties are non-null, so every instance needs a Data value.
 */
data class StartApplyInfo(
    val `data`: Data,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    /**
     * Only age, sideline, status and type are Int; every other field, including createTime and
     * income, is a String.
     */
    data class Data(
        val age: Int,
        val area: String,
        val city: String,
        val createTime: String,
        val currentTrade: String,
        val district: String,
        val id: String,
        val income: String,
        val interest: String,
        val lastWork: String,
        val name: String,
        val phone: String,
        val province: String,
        val relatedEmployee: String,
        val sideline: Int,
        val status: Int,
        val title: String,
        val type: Int,
        val workYear: String
    )
}

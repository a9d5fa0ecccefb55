/*
 * Models a response whose payload carries four label/value text pairs: collection, shared, order
 * and approval. Each pair has its own class with the same two fields, so one pair cannot be passed
 * where another is expected.
 */
package com.WelneRex.JLManager.ui.home

data class NumInfo(
    val `data`: Data,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    /**
     * Every value here is a String, so numeric use needs parsing first.
     */
    data class Data(
        val collection: Collection,
        val shared: Shared,
        val order: Order,
        val approval: Approval
    ) {
        data class Collection(
            val label: String,
            val value: String
        )

        data class Shared(
            val label: String,
            val value: String
        )

        data class Approval(
            val label: String,
            val value: String
        )

        data class Order(
            val label: String,
            val value: String
        )
    }
}

/*
 * Immutable product entry with cover URL, Double price, name, count and id.
 */
package com.WelneRex.JLManager.ui.mine

data class Product(
    val coverUrl: String,
    val detailedPrice: Double,
    val produceName: String,
    val productCount: Int,
    val productId: String
)

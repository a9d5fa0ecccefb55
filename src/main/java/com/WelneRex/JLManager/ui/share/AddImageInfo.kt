/*
 * Immutable nested holders pairing a status code, success flag and message with a file name and
 * its x/y points.
 */
package com.WelneRex.JLManager.ui.share

data class AddImageInfo(
    val data: Data,
    val msg: String,
    val status: Int,
    val success: Boolean
) {
    data class Data(
        val fileName: String,
        val points: List<Point>
    ) {
        data class Point(
            val x: Double,
            val y: Double
        )
    }
}

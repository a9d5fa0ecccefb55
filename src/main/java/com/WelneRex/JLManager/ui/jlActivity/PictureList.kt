/*
 * This is a Serializable string record for one entry's pictures, poster and publish time.
 */
package com.WelneRex.JLManager.ui.jlActivity

import java.io.Serializable

data class PictureList(
    val pictures: String,
    val avatar: String,
    val name: String,
    val publishTime: String,
): Serializable

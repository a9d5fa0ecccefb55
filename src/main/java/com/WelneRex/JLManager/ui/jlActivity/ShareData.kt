/*
 * This is an immutable set of strings describing one activity for sharing, including its cover
 * image and share link.
 */
package com.WelneRex.JLManager.ui.jlActivity

data class ShareData(
    val activeTimeDate: String,
    val address: String,
    val title: String,
    val name: String,

    val coverImage: String,
    val shareUrl: String,
    val sponsor: String
    )

package com.WelneRex.JLManager.utils

import android.content.Context
import android.content.Intent
import com.WelneRex.JLManager.ui.mine.LoginPhoneActivity

/**
 * String and login helpers.
 */
object Estring {

    /** Null-safe equality. */
    fun equals(a: String?, b: String?): Boolean = a == b

    /** Opens the phone login. */
    fun startToLogin(context: Context) {
        context.startActivity(Intent(context, LoginPhoneActivity::class.java))
    }
}

/*
 * Forwards debug messages unchanged to android.util.Log.d.
 */
package com.WelneRex.JLManager.utils

import android.util.Log

/**
 * Debug log.
 */
object MyLog {
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}

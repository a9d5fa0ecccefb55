/*
 * Shows short toasts through the JLApp instance or a given context. s and toast behave the same.
 */
package com.WelneRex.JLManager.utils

import android.content.Context
import android.widget.Toast
import com.WelneRex.JLManager.JLApp

/**
 * Short toasts.
 */
object ToastUtils {

    /** Shown through the application context. */
    fun showToast(msg: String) {
        // The application context lets this be called without an activity at hand.
        Toast.makeText(JLApp.instance, msg, Toast.LENGTH_SHORT).show()
    }

    fun s(context: Context, msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    fun toast(context: Context, msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}
